/*
 * Concrete binding for the beauty category screen, wiring a PrestationViewModel to the toolbar,
 * the category list, the promotion card and an included technical-error layout. setViewModel and
 * changes reported by two observed LiveData fields set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock, re-subscribes to the LiveData, updates only the
 * affected views and finally runs the included binding's pending work. invalidateAll and
 * setLifecycleOwner are passed on to the included binding so both stay in step, and the toolbar
 * navigation callback calls onBackClicked on the current view model.
 */
package com.priletro.transac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.transac.R;

public class BeautyCategoryFragmentBindingImpl extends BeautyCategoryFragmentBinding implements com.priletro.transac.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the included error layout sits under the root (slot 0) and is bound into
        // slot 4, appBarLayout and discount are found by id in slots 5 and 6, and toolbar,
        // promotion and prestations fill slots 1 to 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"transac_beauty_technical_error"},
            new int[] {4},
            new int[] {R.layout.transac_beauty_technical_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.discount, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback21;

    public BeautyCategoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BeautyCategoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 is the categories LiveData, 1 the isErrorVisible LiveData and
        // 2 the included binding.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.priletro.transac.databinding.TransacBeautyTechnicalErrorBinding) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prestations.setTag(null);
        this.promotion.setTag(null);
        // Makes this binding the parent of the included one.
        setContainedBinding(this.technicalError);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.priletro.transac.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; the others are 0x1 categories, 0x2 isErrorVisible,
                // 0x4 included binding and 0x8 view model.
                mDirtyFlags = 0x10L;
        }
        technicalError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings flushes it at
        // the end of each pass.
        if (technicalError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id accepted, the same id setViewModel sends to
        // notifyPropertyChanged; any other id returns false.
        if (21 == variableId) {
            setViewModel((com.priletro.transac.presentation.scenes.category.PrestationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priletro.transac.presentation.scenes.category.PrestationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        technicalError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed field fires; localFieldId matches the
        // registration ids used in updateLiveDataRegistration and the contained binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategories((androidx.lifecycle.MutableLiveData<java.util.List<com.priletro.transac.presentation.models.CategoryCardUiModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTechnicalError((com.priletro.transac.databinding.TransacBeautyTechnicalErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategories(androidx.lifecycle.MutableLiveData<java.util.List<com.priletro.transac.presentation.models.CategoryCardUiModel>> ViewModelCategories, int fieldId) {
        // Only fieldId 0 marks the bit; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTechnicalError(com.priletro.transac.databinding.TransacBeautyTechnicalErrorBinding TechnicalError, int fieldId) {
        // No mask in executeBindings tests 0x4; the included binding is brought up to date by
        // executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock keeps any bit set during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.priletro.transac.presentation.scenes.category.PrestationViewModel viewModel = mViewModel;
        boolean viewModelIsErrorVisibleBoolean = false;
        // read !viewModel.isDiscountAvailable
        boolean viewModelIsDiscountAvailableNot = false;
        // read viewModel.categories.getValue()
        java.util.List<com.priletro.transac.presentation.models.CategoryCardUiModel> viewModelCategoriesGetValue = null;

        // 0x19 covers categories, view model and full rebind; registering again on each pass moves
        // the observation to the new LiveData when the view model changes, and a null view model
        // yields a null list.
        if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.categories
                androidx.lifecycle.MutableLiveData<java.util.List<com.priletro.transac.presentation.models.CategoryCardUiModel>> viewModelCategories = (viewModel) != (null) ? viewModel.getCategories() : null;

                updateLiveDataRegistration(0, viewModelCategories);

                viewModelCategoriesGetValue = viewModelCategories != null ? viewModelCategories.getValue() : null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read viewModel.isDiscountAvailable
                boolean viewModelIsDiscountAvailable = (viewModel) != (null) ? viewModel.isDiscountAvailable() : false;
                viewModelIsDiscountAvailableNot = !viewModelIsDiscountAvailable;
        }
        // A null view model, LiveData or value all end as false through safeUnbox, and that one
        // boolean drives both the list and the error layout below.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.isErrorVisible
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorVisible = (viewModel) != (null) ? viewModel.isErrorVisible() : null;

                updateLiveDataRegistration(1, viewModelIsErrorVisible);

                // read viewModel.isErrorVisible.getValue()
                java.lang.Boolean viewModelIsErrorVisibleGetValue = viewModelIsErrorVisible != null ? viewModelIsErrorVisible.getValue() : null;

                viewModelIsErrorVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Done only on the full pass, since the inset argument and the callback object never
            // change.
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.toolbar, mCallback21);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.prestations, viewModelIsErrorVisibleBoolean);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.technicalError.getRoot(), viewModelIsErrorVisibleBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.priletro.transac.presentation.scenes.category.adapter.PrestationBindingAdapters.listCategories(this.prestations, viewModelCategoriesGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.promotion, viewModelIsDiscountAvailableNot);
            this.technicalError.setViewModel(viewModel);
        }
        // Runs on every pass, so the included layout's pending bindings are flushed even when no
        // bit here was set.
        executeBindingsOn(technicalError);
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.priletro.transac.presentation.scenes.category.PrestationViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Reads mViewModel at click time; without a view model the click is ignored, and null is
        // returned either way.
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackClicked();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
