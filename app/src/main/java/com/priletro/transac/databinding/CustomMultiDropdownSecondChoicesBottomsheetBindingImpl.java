/*
 * Concrete binding that keeps the multiDropdownChoices RecyclerView in step with the view model's
 * second dropdown choices LiveData and routes item clicks back to it. Pending work is held as bits
 * in mDirtyFlags under the object's lock. setViewModel adds 0x2, a LiveData change adds 0x1 and
 * invalidateAll resets the flags to 0x4. executeBindings takes and clears the flags, registers the
 * current LiveData and reads its list. It passes that list with the click callback to
 * DropdownBindingAdapters.customDropdownChoices. The callback is built once with this binding as
 * its Listener, whose method forwards a clicked string to onSecondChoiceClick.
 */
package com.priletro.transac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.transac.BR;

public class CustomMultiDropdownSecondChoicesBottomsheetBindingImpl extends CustomMultiDropdownSecondChoicesBottomsheetBinding implements com.priletro.transac.generated.callback.DropdownUiModelClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final com.priletro.transac.presentation.scenes.summary.customviews.DropdownBindingAdapters.DropdownUiModelClickListener mCallback23;

    public CustomMultiDropdownSecondChoicesBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views. The constructor below reads index 0 as the card and index
        // 1 as the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomMultiDropdownSecondChoicesBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable fields: only the choices LiveData, at local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.container.setTag(null);
        this.multiDropdownChoices.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.priletro.transac.generated.callback.DropdownUiModelClickListener(this, 1);
        // Schedules the first executeBindings, so the adapter is called even before any view model
        // is set, then with a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them. 0x4 is outside the two named
                // flags but inside the 0x7 mask, so all bindings rerun.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled here. Other ids return false so the caller knows
        // nothing was applied. A wrongly typed value throws ClassCastException on the cast.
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
            // 0x2 marks a new view model, so its LiveData must be fetched again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the choices LiveData registered in executeBindings. Other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondDropdownChoices((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondDropdownChoices(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelSecondDropdownChoices, int fieldId) {
        // A LiveData update arrives as BR._all, so only that id sets 0x1. Returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during the bindings sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.transac.presentation.scenes.summary.SummaryViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelSecondDropdownChoicesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelSecondDropdownChoices = null;

        // Each flag (0x1, 0x2, 0x4) lies within 0x7, so any dirty state rereads the LiveData. For
        // example, after a LiveData change dirtyFlags is 0x1 and 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.secondDropdownChoices
                    viewModelSecondDropdownChoices = viewModel.getSecondDropdownChoices();
                }
                // Registers field 0 on each pass, dropping the observer on a previous view model's
                // LiveData. A null LiveData leaves nothing registered.
                updateLiveDataRegistration(0, viewModelSecondDropdownChoices);


                if (viewModelSecondDropdownChoices != null) {
                    // read viewModel.secondDropdownChoices.getValue()
                    viewModelSecondDropdownChoicesGetValue = viewModelSecondDropdownChoices.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list is null when the view model, its LiveData or its value is null. The same
            // callback object is passed on every pass.
            com.priletro.transac.presentation.scenes.summary.customviews.DropdownBindingAdapters.customDropdownChoices(this.multiDropdownChoices, viewModelSecondDropdownChoicesGetValue, mCallback23);
        }
    }
    @Override
    public final void _internalCallbackOnClick12345(int sourceId, java.lang.String item) {
        com.priletro.transac.presentation.scenes.summary.SummaryViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSecondChoiceClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondDropdownChoices
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
