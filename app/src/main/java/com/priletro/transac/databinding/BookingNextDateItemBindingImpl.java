/*
 * Binds one list row to a ProfessionalChoicesViewModel: the hour text comes from the view model's
 * closestNextHourAvailable LiveData, and the day number and day title come from the dayOfMonth and
 * dayOfWeek of the DayUIModel held in lastAvailable. Setters and LiveData change hooks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose bits are set. A click on the row root
 * goes through mCallback1 to _internalCallbackOnClick, which calls onLastClicked on whatever view
 * model is set at that moment.
 */
package com.priletro.transac.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priletro.transac.BR;
import com.priletro.transac.R;

public class BookingNextDateItemBindingImpl extends BookingNextDateItemBinding implements com.priletro.transac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow gets no value in executeBindings, so it is located by its id and placed in
        // slot 4; the root and the three text views fill slots 0 to 3.
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits follow the flag mapping at the end of the class. Starting at -1 (every bit set) keeps
     * hasPendingBindings true until the first pass, though the constructor's invalidateAll
     * replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public BookingNextDateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the number of view slots: 0 is the root layout, 1 dayTitle, 2 dayNumber, 3 dayHour
        // and 4 the arrow, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingNextDateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of observed LiveData fields, which are local field ids 0 and 1 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The views were located through their tags during mapping; those tags are reset to null
        // once the slots are filled.
        this.dayHour.setTag(null);
        this.dayNumber.setTag(null);
        this.dayTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.priletro.transac.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass, because bit 0x8 selects every update block, including the one
        // that installs the row click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes the 0xd, 0xe and 0x8 masks, so
                // any bits set earlier add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is waiting, whether it came from a setter, a LiveData change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes both read blocks in executeBindings run, so both LiveData are re-read
            // from the new view model, while the listener block (0x8) stays skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is closestNextHourAvailable and 1 is lastAvailable, the ids passed to
        // updateLiveDataRegistration; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClosestNextHourAvailable((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastAvailable((androidx.lifecycle.LiveData<com.priletro.transac.presentation.models.DayUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClosestNextHourAvailable(androidx.lifecycle.LiveData<java.lang.String> ViewModelClosestNextHourAvailable, int fieldId) {
        // Only a whole-value change (BR._all) marks the hour dirty, and the true result tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastAvailable(androidx.lifecycle.LiveData<com.priletro.transac.presentation.models.DayUIModel> ViewModelLastAvailable, int fieldId) {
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
            // Flags are copied and zeroed inside the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelClosestNextHourAvailable = null;
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        java.lang.String viewModelLastAvailableDayOfMonth = null;
        java.lang.String viewModelClosestNextHourAvailableGetValue = null;
        java.lang.String viewModelLastAvailableDayOfWeek = null;
        androidx.lifecycle.LiveData<com.priletro.transac.presentation.models.DayUIModel> viewModelLastAvailable = null;
        com.priletro.transac.presentation.models.DayUIModel viewModelLastAvailableGetValue = null;

        // 0xf is the union of all four flags; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, so the hour is re-read when its LiveData changed, when the
            // view model was replaced, or on a full pass; a lastAvailable change alone (0x2) skips
            // this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.closestNextHourAvailable
                    viewModelClosestNextHourAvailable = viewModel.getClosestNextHourAvailable();
                }
                // Moves observer slot 0 to the current LiveData, so an hour LiveData from a
                // replaced view model stops reaching onFieldChange here.
                updateLiveDataRegistration(0, viewModelClosestNextHourAvailable);


                if (viewModelClosestNextHourAvailable != null) {
                    // read viewModel.closestNextHourAvailable.getValue()
                    viewModelClosestNextHourAvailableGetValue = viewModelClosestNextHourAvailable.getValue();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8 applies the same rule to lastAvailable.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastAvailable
                    viewModelLastAvailable = viewModel.getLastAvailable();
                }
                updateLiveDataRegistration(1, viewModelLastAvailable);


                if (viewModelLastAvailable != null) {
                    // read viewModel.lastAvailable.getValue()
                    viewModelLastAvailableGetValue = viewModelLastAvailable.getValue();
                }


                // A null view model, LiveData or DayUIModel leaves both strings null, so dayNumber
                // and dayTitle are given null text.
                if (viewModelLastAvailableGetValue != null) {
                    // read viewModel.lastAvailable.getValue().dayOfWeek
                    viewModelLastAvailableDayOfWeek = viewModelLastAvailableGetValue.getDayOfWeek();
                    // read viewModel.lastAvailable.getValue().dayOfMonth
                    viewModelLastAvailableDayOfMonth = viewModelLastAvailableGetValue.getDayOfMonth();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.dayHour, viewModelClosestNextHourAvailableGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.dayNumber, viewModelLastAvailableDayOfMonth);
            TextViewBindingAdapter.setText(this.dayTitle, viewModelLastAvailableDayOfWeek);
        }
        // Runs only on a full pass (0x8); mCallback1 is final, so later passes leave the listener
        // as it is.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

                this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local so the null check and the call use the same object.
        // sourceId is not checked because mCallback1, with id 1, is the only callback this binding
        // creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onLastClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.closestNextHourAvailable
        flag 1 (0x2L): viewModel.lastAvailable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
