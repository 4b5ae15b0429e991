/*
 * Connects a ProfessionalChoicesViewModel to a layout made of two included day-item bindings and a
 * message text view. Changes are recorded as bits in mDirtyFlags: setViewModel, invalidateAll and
 * LiveData callbacks routed through onFieldChange each set bits and request a rebind.
 * executeBindings later takes and clears those bits, moves the LiveData observers to the current
 * view model's values, and shows or hides each included root depending on whether its LiveData
 * holds a value. It also sets the message text from the availabilities list. The included bindings
 * are invalidated, given the lifecycle owner and the view model, and executed together with this
 * one.
 */
package com.priletro.transac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters;
import com.priletro.transac.BR;
import com.priletro.transac.R;
import com.priletro.transac.presentation.models.DayUIModel;
import com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel;
import com.priletro.transac.presentation.scenes.professional.adapter.ProfessionalChoicesBindingAdapters;

import java.util.List;

public class ProfessionalChoicesNoAvailabilitiesViewBindingImpl extends ProfessionalChoicesNoAvailabilitiesViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots cover bound views 0 to 5; the root at slot 0 includes two layouts, which land
        // in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"booking_closest_date_item", "booking_next_date_item"},
            new int[] {2, 3},
            new int[] {R.layout.booking_closest_date_item, R.layout.booking_next_date_item});
        // Views that have ids but no expressions go into slots 4 and 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message1, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfessionalChoicesNoAvailabilitiesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 6-slot array, and the private constructor's casts
        // depend on these same slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfessionalChoicesNoAvailabilitiesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the field ids 0 to 4 that onFieldChange dispatches;
        // bindings[1] is message2, the only non-included view with an expression.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[5]
            , (com.priletro.transac.databinding.BookingClosestDateItemBinding) bindings[2]
            , (com.priletro.transac.databinding.BookingNextDateItemBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Makes the included bindings route their rebind requests through this binding.
        setContainedBinding(this.firstAvailable);
        setContainedBinding(this.lastAvailable);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.message2.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate so the first executeBindings pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit, and every mask tested in executeBindings (0x6d,
                // 0x61, 0x60, 0x64, 0x68) includes it, so one pass refreshes everything.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so they need their own invalidate.
        firstAvailable.invalidateAll();
        lastAvailable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bindings exist if this binding or either included binding still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstAvailable.hasPendingBindings()) {
            return true;
        }
        if (lastAvailable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // this layout does not use it.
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
            // 0x20 is also part of every executeBindings mask, so a new view model rereads all
            // three LiveData values and is passed again to both included bindings.
            mDirtyFlags |= 0x20L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings need the owner too, to observe their own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        firstAvailable.setLifecycleOwner(lifecycleOwner);
        lastAvailable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 are the slots given to updateLiveDataRegistration; ids 1 and 4 are the
        // included bindings. Each handler sets one dirty bit, and an unknown id returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstAvailable((androidx.lifecycle.LiveData<com.priletro.transac.presentation.models.DayUIModel>) object, fieldId);
            case 1 :
                return onChangeFirstAvailable((com.priletro.transac.databinding.BookingClosestDateItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLastAvailable((androidx.lifecycle.LiveData<com.priletro.transac.presentation.models.DayUIModel>) object, fieldId);
            case 3 :
                return onChangeViewModelAvailabilities((androidx.lifecycle.MutableLiveData<java.util.List<com.priletro.transac.presentation.models.DayUIModel>>) object, fieldId);
            case 4 :
                return onChangeLastAvailable((com.priletro.transac.databinding.BookingNextDateItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstAvailable(androidx.lifecycle.LiveData<com.priletro.transac.presentation.models.DayUIModel> ViewModelFirstAvailable, int fieldId) {
        // A LiveData update arrives with BR._all; returning true tells the caller to request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstAvailable(com.priletro.transac.databinding.BookingClosestDateItemBinding FirstAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastAvailable(androidx.lifecycle.LiveData<com.priletro.transac.presentation.models.DayUIModel> ViewModelLastAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the availabilities read and the message text.
     */
    private boolean onChangeViewModelAvailabilities(androidx.lifecycle.MutableLiveData<java.util.List<com.priletro.transac.presentation.models.DayUIModel>> ViewModelAvailabilities, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastAvailable(com.priletro.transac.databinding.BookingNextDateItemBinding LastAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<DayUIModel> viewModelFirstAvailable = null;
        ProfessionalChoicesViewModel viewModel = mViewModel;
        LiveData<DayUIModel> viewModelLastAvailable = null;
        MutableLiveData<List<DayUIModel>> viewModelAvailabilities = null;
        List<DayUIModel> viewModelAvailabilitiesGetValue = null;
        boolean viewModelFirstAvailableGetValueNotNull = false;
        boolean viewModelLastAvailableGetValueNotNull = false;

        // 0x6d combines the full-invalidate, view model and three LiveData bits; if none is set,
        // no view model value is read.
        if ((dirtyFlags & 0x6dL) != 0) {

            // 0x61 means full invalidate, new view model or a firstAvailable update.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstAvailable
                        viewModelFirstAvailable = viewModel.getFirstAvailable();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when that is
                    // null, so later updates come back through onFieldChange id 0. A null view
                    // model leaves the flag false, and the item is hidden.
                    updateLiveDataRegistration(0, viewModelFirstAvailable);

                    // read viewModel.firstAvailable.getValue() != null
                    viewModelFirstAvailableGetValueNotNull = ((viewModelFirstAvailable != null ? viewModelFirstAvailable.getValue() : null)) != (null);
            }
            // Same pattern for lastAvailable, using mask 0x64 and observer slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastAvailable
                        viewModelLastAvailable = viewModel.getLastAvailable();
                    }
                    updateLiveDataRegistration(2, viewModelLastAvailable);

                    // read viewModel.lastAvailable.getValue() != null
                    viewModelLastAvailableGetValueNotNull = ((viewModelLastAvailable != null ? viewModelLastAvailable.getValue() : null)) != (null);
            }
            // Slot 3 holds availabilities; the list stays null when the view model or its LiveData
            // is null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availabilities
                        viewModelAvailabilities = viewModel.getAvailabilities();
                    }
                    updateLiveDataRegistration(3, viewModelAvailabilities);

                    if (viewModelAvailabilities != null) {
                        // read viewModel.availabilities.getValue()
                        viewModelAvailabilitiesGetValue = viewModelAvailabilities.getValue();
                    }
            }
        }
        // Example: if only firstAvailable posts a value, the dirty flags are 0x1, so only this
        // visibility update runs, because 0x1 & 0x60 is 0.
        if ((dirtyFlags & 0x61L) != 0) {
            MapBindingAdapters.isVisible(this.firstAvailable.getRoot(), viewModelFirstAvailableGetValueNotNull);
        }
        // The included bindings receive the view model only on a full invalidate or after
        // setViewModel.
        if ((dirtyFlags & 0x60L) != 0) {
            this.firstAvailable.setViewModel(viewModel);
            this.lastAvailable.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            MapBindingAdapters.isVisible(this.lastAvailable.getRoot(), viewModelLastAvailableGetValueNotNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The adapter receives the raw list, which may be null.
            ProfessionalChoicesBindingAdapters.textPluralsDescription(this.message2, viewModelAvailabilitiesGetValue);
        }
        // Runs the included bindings' pending work in the same pass, after they have received the
        // view model.
        executeBindingsOn(firstAvailable);
        executeBindingsOn(lastAvailable);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
