/*
 * Connects custom_dropdown_choices_bottomsheet to a SummaryViewModel. It observes the model's
 * dropdownChoices LiveData and feeds the current list, with a click listener, to
 * DropdownBindingAdapters.customDropdownChoices for the RecyclerView. Setting the model, a
 * LiveData change and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings refetches the LiveData, re-registers the observer and pushes the list again. A
 * chosen String returns through _internalCallbackOnClick12345 to the view model's onChoiceClick.
 */
package com.priletro.transac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.transac.BR;
import com.priletro.transac.presentation.scenes.summary.customviews.DropdownBindingAdapters;

public class CustomDropdownChoicesBottomsheetBindingImpl extends CustomDropdownChoicesBottomsheetBinding implements com.priletro.transac.generated.callback.DropdownUiModelClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by binding tag. The card is slot 0 and also the root, and the list
        // is slot 1.
        sViewsWithIds = null;
    }
    /**
     * The single choice listener has source id 1. It forwards the chosen text to the view model.
     */
    private final DropdownBindingAdapters.DropdownUiModelClickListener mCallback22;

    /**
     * Bit 0x1 is a dropdownChoices change, 0x2 is viewModel and 0x4 is a full refresh. The field
     * starts as all ones until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public CustomDropdownChoicesBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled by walking the tree for tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomDropdownChoicesBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which updateLiveDataRegistration uses
        // for dropdownChoices.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.container.setTag(null);
        this.dropdownChoices.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.priletro.transac.generated.callback.DropdownUiModelClickListener(this, 1);
        // Schedules the first pass; with no view model yet, the adapter receives a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, leaving only the full-refresh bit pending.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.priletro.transac.presentation.scenes.summary.SummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priletro.transac.presentation.scenes.summary.SummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass fetches the new model's LiveData
            // and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the dropdownChoices LiveData registered in executeBindings.
            case 0 :
                return onChangeViewModelDropdownChoices((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDropdownChoices(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelDropdownChoices, int fieldId) {
        // A LiveData emission arrives with BR._all. It marks bit 0x1, and returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any change that arrives during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.transac.presentation.scenes.summary.SummaryViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelDropdownChoicesJavaUtilList = null;

        // Mask 0x7 covers all three bits. For example, a LiveData emission sets 0x1, and 0x1 & 0x7
        // is nonzero, so the list is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelDropdownChoices = null;

                if (viewModel != null) {
                    // read viewModel.dropdownChoices
                    viewModelDropdownChoices = viewModel.getDropdownChoices();
                }
                // Moves observer slot 0 to the current LiveData and drops the previous one; with
                // null it only unregisters. The LiveData is observed only once a lifecycle owner
                // has been set on this binding.
                updateLiveDataRegistration(0, viewModelDropdownChoices);


                // The list stays null when there is no model, no LiveData or no value yet, and
                // null is passed to the adapter as is.
                if (viewModelDropdownChoices != null) {
                    // read viewModel.dropdownChoices.getValue()
                    viewModelDropdownChoicesJavaUtilList = viewModelDropdownChoices.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The same mCallback22 is passed on each pass, so every rebuild of the list reports
            // clicks through this binding.
            DropdownBindingAdapters.customDropdownChoices(this.dropdownChoices, viewModelDropdownChoicesJavaUtilList, mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick12345(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.transac.presentation.scenes.summary.SummaryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so a click with no model set does nothing. sourceId is
        // not checked because only one listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onChoiceClick(callbackArg_0);
        }
    }
/* flag mapping
    flag 0 (0x1L): viewModel.dropdownChoices
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
flag mapping end*/
}
