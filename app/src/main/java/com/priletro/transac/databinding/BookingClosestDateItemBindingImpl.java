/*
 * Fills a date row from a ProfessionalChoicesViewModel and forwards taps on the row to it. Setting
 * the view model, or a change in either of its two LiveData values, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * refreshes only the views whose inputs changed. firstAvailable feeds the day number and day name,
 * closestFirstHourAvailable feeds the hour text, and the root layout's click listener is attached
 * only on a pass after invalidateAll.
 */
package com.priletro.transac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletro.transac.BR;
import com.priletro.transac.R;

public class BookingClosestDateItemBindingImpl extends BookingClosestDateItemBinding implements com.priletro.transac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the arrow view's id to slot 4 of the bindings array so mapBindings can find it by id;
     * slots 0 to 3 need no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    /**
     * Five slots is the highest index used, 4, plus one.
     */
    public BookingClosestDateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingClosestDateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching registration slots 0 and 1 used for the
        // two LiveData values in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags on the mapped views once they have been located.
        this.dayHour.setTag(null);
        this.dayNumber.setTag(null);
        this.dayTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can return it.
        setRootTag(root);
        // listeners
        mCallback21 = new com.priletro.transac.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every bit of mDirtyFlags; invalidateAll replaces
        // that with 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x8 lies in masks 0xd, 0xe and
                // 0x8, so the next pass still rebinds both text groups and the click listener.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than BR.viewModel, so the caller can tell the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new model re-reads and re-registers
            // both LiveData values; the click listener is not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstAvailable((androidx.lifecycle.LiveData<com.priletro.transac.presentation.models.DayUIModel>) object, fieldId);
            case 1 :
                return onChangeViewModelClosestFirstHourAvailable((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstAvailable(androidx.lifecycle.LiveData<com.priletro.transac.presentation.models.DayUIModel> ViewModelFirstAvailable, int fieldId) {
        // Only a whole-object change counts; any other fieldId returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClosestFirstHourAvailable(androidx.lifecycle.LiveData<java.lang.String> ViewModelClosestFirstHourAvailable, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.priletro.transac.presentation.models.DayUIModel> viewModelFirstAvailableLiveData = null;
        java.lang.String viewModelDayHourGetValue = null;
        com.priletro.transac.presentation.models.DayUIModel viewModelFirstAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelClosestFirstHourAvailable = null;
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        java.lang.String viewModelDayMonth = null;
        java.lang.String viewModelDayName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only firstAvailable changed, the flags are 0x1; 0x1 & 0xd is nonzero but
            // 0x1 & 0xe is zero, so dayNumber and dayTitle are refreshed and dayHour is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstAvailable
                    viewModelFirstAvailableLiveData = viewModel.getFirstAvailable();
                }
                // Runs even when the LiveData is null, so with no model the observation held in
                // slot 0 is dropped rather than kept.
                updateLiveDataRegistration(0, viewModelFirstAvailableLiveData);


                if (viewModelFirstAvailableLiveData != null) {
                    // read viewModel.firstAvailable.getValue()
                    viewModelFirstAvailableGetValue = viewModelFirstAvailableLiveData.getValue();
                }

                // With no model, no LiveData or no value, both strings stay null and the two text
                // views are set to null.
                if (viewModelFirstAvailableGetValue != null) {
                    // read viewModel.firstAvailable.getValue().dayOfMonth
                    viewModelDayMonth = viewModelFirstAvailableGetValue.getDayOfMonth();
                    // read viewModel.firstAvailable.getValue().dayOfWeek
                    viewModelDayName = viewModelFirstAvailableGetValue.getDayOfWeek();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.closestFirstHourAvailable
                    viewModelClosestFirstHourAvailable = viewModel.getClosestFirstHourAvailable();
                }
                updateLiveDataRegistration(1, viewModelClosestFirstHourAvailable);


                if (viewModelClosestFirstHourAvailable != null) {
                    // read viewModel.closestFirstHourAvailable.getValue()
                    viewModelDayHourGetValue = viewModelClosestFirstHourAvailable.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayHour, viewModelDayHourGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayNumber, viewModelDayMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTitle, viewModelDayName);
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached on the first pass and
        // after later full invalidations, not on model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap before any view model is set, or after it is set to null, does nothing; sourceId
        // is not checked because only the callback with id 1 is created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onFirstClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstAvailable
        flag 1 (0x2L): viewModel.closestFirstHourAvailable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
