package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding implements com.priletro.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.worm_item, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.priletro.presentation.ui.views.progressIndicator.WormIndicator) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardingViewPager.setTag(null);
        this.onboardingNext.setTag(null);
        this.onBoardingCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.priletro.presentation.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.priletro.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.priletro.presentation.scenes.onboarding.OnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priletro.presentation.scenes.onboarding.OnBoardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.LiveData<com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.OnBoardingBackgroundColor>) object, fieldId);
            case 2 :
                return onChangeViewModelTheme((androidx.lifecycle.LiveData<com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.OnBoardingTheme>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonState((androidx.lifecycle.LiveData<com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.ButtonState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.LiveData<com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.OnBoardingBackgroundColor> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTheme(androidx.lifecycle.LiveData<com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.OnBoardingTheme> ViewModelTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonState(androidx.lifecycle.LiveData<com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.ButtonState> ViewModelButtonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.onboarding.OnBoardingViewModel viewModel = mViewModel;
        java.util.List<com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.State> viewModelStates = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedPosition = null;
        java.lang.Integer viewModelSelectedPositionGetValue = null;
        androidx.lifecycle.LiveData<com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.OnBoardingBackgroundColor> viewModelBackgroundColor = null;
        com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.OnBoardingBackgroundColor viewModelBackgroundColorGetValue = null;
        androidx.lifecycle.LiveData<com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.OnBoardingTheme> viewModelTheme = null;
        com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.OnBoardingTheme viewModelThemeGetValue = null;
        androidx.lifecycle.LiveData<com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.ButtonState> viewModelButtonState = null;
        com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.ButtonState viewModelButtonStateGetValue = null;
        java.lang.Integer viewModelButtonStateLabel = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.states
                        viewModelStates = viewModel.getStates();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPosition
                        viewModelSelectedPosition = viewModel.getSelectedPosition();
                    }
                    updateLiveDataRegistration(0, viewModelSelectedPosition);


                    if (viewModelSelectedPosition != null) {
                        // read viewModel.selectedPosition.getValue()
                        viewModelSelectedPositionGetValue = viewModelSelectedPosition.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    updateLiveDataRegistration(1, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.getValue()
                        viewModelBackgroundColorGetValue = viewModelBackgroundColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.theme
                        viewModelTheme = viewModel.getTheme();
                    }
                    updateLiveDataRegistration(2, viewModelTheme);


                    if (viewModelTheme != null) {
                        // read viewModel.theme.getValue()
                        viewModelThemeGetValue = viewModelTheme.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonState
                        viewModelButtonState = viewModel.getButtonState();
                    }
                    updateLiveDataRegistration(3, viewModelButtonState);


                    if (viewModelButtonState != null) {
                        // read viewModel.buttonState.getValue()
                        viewModelButtonStateGetValue = viewModelButtonState.getValue();
                    }
                    if (viewModelButtonStateGetValue != null) {
                        // read OnBoardingBindingConverters.stateAsLabel(viewModel.buttonState.getValue())
                        viewModelButtonStateLabel = com.priletro.presentation.scenes.onboarding.OnBoardingBindingConverters.stateAsLabel(viewModelButtonStateGetValue);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            if (viewModelStates != null) {
                com.priletro.presentation.scenes.onboarding.OnBoardingBindingAdaptersKt.setItems(this.onboardingViewPager, viewModelStates, this.wormItem);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            com.priletro.presentation.scenes.onboarding.OnBoardingBindingAdaptersKt.onBoardingSelectedPosition(this.onboardingViewPager, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPositionGetValue));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            if (viewModelBackgroundColorGetValue != null) {
                com.priletro.presentation.scenes.onboarding.OnBoardingBindingAdaptersKt.setBackgroundSmoothly(this.mboundView0, viewModelBackgroundColorGetValue);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            if (viewModelThemeGetValue != null) {
                com.priletro.presentation.scenes.onboarding.OnBoardingBindingAdaptersKt.setThemeBackgroundSmoothly(this.onboardingNext, viewModelThemeGetValue);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            if (viewModelButtonStateLabel != null) {
                this.onboardingNext.setText(viewModelButtonStateLabel);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.onBoardingCancel.setOnClickListener(mCallback2);
            this.onboardingNext.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.priletro.presentation.scenes.onboarding.OnBoardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.priletro.presentation.scenes.onboarding.OnBoardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSkipClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPosition
        flag 1 (0x2L): viewModel.backgroundColor
        flag 2 (0x4L): viewModel.theme
        flag 3 (0x8L): viewModel.buttonState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
