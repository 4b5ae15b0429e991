/*
 * Drives the professional choice sheet from a ProfessionalChoicesViewModel: it observes the view
 * model's choices list and its error flag as LiveData, feeds the list to the RecyclerView through
 * listChoices and switches between the list and an included error layout. Observer callbacks and
 * setViewModel set bits in mDirtyFlags and request a rebind; executeBindings reads those bits to
 * refresh only the parts that depend on what changed, then runs the included binding. Row clicks
 * come back through the Listener method at the end and are forwarded to the current view model.
 */
package com.priletro.transac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.transac.BR;
import com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel;

public class ProfessionalChoicesBottomsheetBindingImpl extends ProfessionalChoicesBottomsheetBinding implements com.priletro.transac.generated.callback.ProfessionalUiModelClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 the card container, 1 the LinearLayout, 2 the choices list, 3 the
        // included problem view's binding and 4 the title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The LinearLayout in slot 1 holds one include of
        // professional_choices_technical_problem_view, whose binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"professional_choices_technical_problem_view"},
            new int[] {3},
            new int[] {com.priletro.transac.R.layout.professional_choices_technical_problem_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has an id but no expression, so it is registered by id at slot 4 for
        // mapBindings to find.
        sViewsWithIds.put(com.priletro.transac.R.id.title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.priletro.transac.databinding.ProfessionalChoicesTechnicalProblemViewBinding mboundView11;
    /**
     * Click callback handed to every listChoices call; built once in the constructor so the same
     * instance is reused across rebinds.
     */
    @Nullable
    private final com.priletro.transac.presentation.scenes.professional.adapter.ProfessionalUiModelClickListener mCallback26;

    public ProfessionalChoicesBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfessionalChoicesBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the two LiveData sources, matching the ids 0 and 1
        // used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.choices.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.priletro.transac.databinding.ProfessionalChoicesTechnicalProblemViewBinding) bindings[3];
        // Registering the included binding ties it to this one so it is rebound and released
        // together with the parent.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback26 = new com.priletro.transac.generated.callback.ProfessionalUiModelClickListener(this, 1);
        // Must come after mCallback26 is set, because the rebind it schedules passes that callback
        // to listChoices.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all flag, and it is included in every mask that
                // executeBindings tests, so one rebind refreshes the whole sheet.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, otherwise its views would keep stale values
        // after a full refresh.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the sheet, since
        // executeBindings runs it through executeBindingsOn.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProfessionalChoicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to the view model itself; it appears in every group mask, so a new
            // view model re-reads both LiveData sources and is passed to the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding can observe its own LiveData with the same lifecycle
        // owner; LiveData is only observed while an owner is set.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for choices, 1 for
        // isProfessionalError; anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChoices((androidx.lifecycle.LiveData<java.util.List<com.priletro.transac.presentation.models.ProfessionalUiModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProfessionalError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChoices(androidx.lifecycle.LiveData<java.util.List<com.priletro.transac.presentation.models.ProfessionalUiModel>> ViewModelChoices, int fieldId) {
        // LiveData changes report BR._all, so only those set the dirty bit; returning true asks
        // the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProfessionalError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProfessionalError, int fieldId) {
        // Same rule as for choices, but marking bit 0x2 so only the visibility group is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.lifecycle.LiveData<java.util.List<com.priletro.transac.presentation.models.ProfessionalUiModel>> viewModelChoices = null;
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        java.util.List<com.priletro.transac.presentation.models.ProfessionalUiModel> viewModelChoicesGetValue = null;
        java.lang.Boolean viewModelIsProfessionalErrorGetValue = null;
        java.lang.Boolean javaLangBooleanFalseViewModelIsProfessionalError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProfessionalError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfessionalError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanValueOfViewModelIsProfessionalError = false;

        // 0xf is the union of all four bits, so this block is skipped only when nothing changed.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is choices, view model or invalidate-all. Example: a new choices value sets only
            // 0x1, so this group re-reads the list while the 0xe group is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.choices
                        viewModelChoices = viewModel.getChoices();
                    }
                    // Re-registering each time moves the observer to a new LiveData instance when
                    // the view model changed, and passing null drops the old observation.
                    updateLiveDataRegistration(0, viewModelChoices);


                    if (viewModelChoices != null) {
                        // read viewModel.choices.getValue()
                        viewModelChoicesGetValue = viewModelChoices.getValue();
                    }
            }
            // 0xe is error flag, view model or invalidate-all.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProfessionalError
                        viewModelIsProfessionalError = viewModel.isProfessionalError();
                    }
                    updateLiveDataRegistration(1, viewModelIsProfessionalError);


                    if (viewModelIsProfessionalError != null) {
                        // read viewModel.isProfessionalError.getValue()
                        viewModelIsProfessionalErrorGetValue = viewModelIsProfessionalError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProfessionalError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfessionalError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProfessionalErrorGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProfessionalError.getValue())
                    javaLangBooleanFalseViewModelIsProfessionalError = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfessionalError;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProfessionalError.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanValueOfViewModelIsProfessionalError = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanFalseViewModelIsProfessionalError);
            }
        }
        // The list receives the negated flag and the included problem view the flag itself, so the
        // two always receive opposite values; with no error the list gets true and the problem
        // view false.
        if ((dirtyFlags & 0xeL) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.choices, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanValueOfViewModelIsProfessionalError);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView11.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfessionalError);
        }
        // The list and the click callback are handed over only when the choices group is dirty, so
        // an error-flag change alone does not resend the list.
        if ((dirtyFlags & 0xdL) != 0) {

            com.priletro.transac.presentation.scenes.professional.adapter.ProfessionalChoicesBindingAdapters.listChoices(this.choices, viewModelChoicesGetValue, mCallback26);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc is view model or invalidate-all, so the included binding gets a new view model
            // only when this one's changes.
            this.mboundView11.setViewModel(viewModel);
        }
        // Runs the included binding's pending work in the same pass, after it has received the
        // view model.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick123456(int sourceId , com.priletro.transac.presentation.models.ProfessionalUiModel item) {
        // localize variables for thread safety
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks that arrive while no view model is set are dropped without error.
        if (viewModelJavaLangObjectNull) {




            viewModel.onChoiceClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.choices
        flag 1 (0x2L): viewModel.isProfessionalError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
