/*
 * Binds the upcoming-appointments screen to an AppointmentsViewModel. The screen has a
 * RecyclerView and an included empty-state layout inside a root ConstraintLayout. Model changes
 * and observed LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, then updates only the views those bits touch. The upcoming-empty
 * flag chooses between list and empty view. Its local slots differ from the past binding: slot 1
 * is the included binding and slot 2 the upcoming list. Clicks on list items come back to the view
 * model's upcoming-click handler.
 */
package com.priletro.user_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAppointmentsUpcomingBindingImpl extends FragmentAppointmentsUpcomingBinding implements com.priletro.user_account.generated.callback.AppointmentUiModelClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes appointments_partially_empty_view, whose binding lands in
        // slot 2 of the three mapped slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appointments_partially_empty_view"},
            new int[] {2},
            new int[] {com.priletro.user_account.R.layout.appointments_partially_empty_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final com.priletro.user_account.account.scenes.appointments.AppointmentUiModelClickListener mCallback21;

    public FragmentAppointmentsUpcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots returned by mapBindings: 0 root ConstraintLayout, 1 RecyclerView, 2 included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentsUpcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.priletro.user_account.databinding.AppointmentsPartiallyEmptyViewBinding) bindings[2]
            );
        this.appointments.setTag(null);
        // Makes emptyView's rebind requests go through this binding.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.priletro.user_account.generated.callback.AppointmentUiModelClickListener(this, 1);
        // Runs last so the first pass covers every view; it replaces the all-ones initial flags
        // with 0x10.
        invalidateAll();
    }

    /**
     * Bit 0x10 is inside every mask here (0x1d, 0x19, 0x1c, 0x18), so the next pass refreshes
     * everything; the included binding is reset separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports work left in the included binding, which executeBindings always runs at the
     * end.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 28 maps to setViewModel; other ids return false, and a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every mask, so any new model, including null, re-reads both LiveData,
     * recomputes visibility and relists the appointments.
     */
    public void setViewModel(@Nullable com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot order is 0 empty flag, 1 included binding, 2 upcoming list, matching the ids given to
     * updateLiveDataRegistration below. A mismatch would send changes to the wrong handler and set
     * the wrong bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUpcomingEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.priletro.user_account.databinding.AppointmentsPartiallyEmptyViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUpcoming((androidx.lifecycle.LiveData<java.util.List<com.priletro.user_account.account.scenes.models.AppointmentUiModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1; any other field id changes nothing and returns false.
     */
    private boolean onChangeViewModelIsUpcomingEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsUpcomingEmpty, int fieldId) {
        if (fieldId == com.priletro.user_account.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is outside every mask in executeBindings, so it only leads to a pass whose work is
     * executeBindingsOn(emptyView).
     */
    private boolean onChangeEmptyView(com.priletro.user_account.databinding.AppointmentsPartiallyEmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == com.priletro.user_account.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpcoming(androidx.lifecycle.LiveData<java.util.List<com.priletro.user_account.account.scenes.models.AppointmentUiModel>> ViewModelUpcoming, int fieldId) {
        if (fieldId == com.priletro.user_account.BR._all) {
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
        // Taking and zeroing the flags under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUpcomingEmptyViewEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<com.priletro.user_account.account.scenes.models.AppointmentUiModel>> viewModelUpcoming = null;
        boolean viewModelUpcomingEmptyViewecycler = false;
        java.util.List<com.priletro.user_account.account.scenes.models.AppointmentUiModel> viewModelUpcomingEmptyValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> androidxLifecycleMediatorLiveDataBooleanViewModelIsUpcomingEmpty = null;
        com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel viewModel = mViewModel;

        // 0x1d covers bits 0x1, 0x4, 0x8 and 0x10; a lone 0x2 from the included binding skips
        // every read.
        if ((dirtyFlags & 0x1dL) != 0) {


                // For example, dirtyFlags of 0x4 alone (list changed) fails this test, so
                // visibility is not recomputed.
                if((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isUpcomingEmpty()
                            androidxLifecycleMediatorLiveDataBooleanViewModelIsUpcomingEmpty = viewModel.isUpcomingEmpty();
                        }
                        // Registering null when there is no model drops the observer on slot 0;
                        // safeUnbox then yields false for a null LiveData or value.
                        updateLiveDataRegistration(0, androidxLifecycleMediatorLiveDataBooleanViewModelIsUpcomingEmpty);

                        // read viewModel.isUpcomingEmpty().getValue()
                        viewModelUpcomingEmptyViewEmpty = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMediatorLiveDataBooleanViewModelIsUpcomingEmpty != null ? androidxLifecycleMediatorLiveDataBooleanViewModelIsUpcomingEmpty.getValue() : null);
                        // read !viewModel.isUpcomingEmpty ? true : false
                        viewModelUpcomingEmptyViewecycler = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelUpcomingEmptyViewEmpty);
                }

            // 0x1c covers the list bit 0x4, the model and a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.upcoming
                            viewModelUpcoming = viewModel.getUpcoming();
                        }
                        // Slot 2, not 1, because slot 1 belongs to the included binding.
                        updateLiveDataRegistration(2, viewModelUpcoming);


                        // A null LiveData or unset value passes null on to listAppointments.
                        if (viewModelUpcoming != null) {
                            // read viewModel.upcoming.getValue()
                            viewModelUpcomingEmptyValue = viewModelUpcoming.getValue();
                        }
            }
        }
        // Opposite flags: with isUpcomingEmpty false or unset, the RecyclerView gets true and the
        // empty view's root gets false.
        if ((dirtyFlags & 0x19L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.appointments, viewModelUpcomingEmptyViewecycler);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.emptyView.getRoot(), viewModelUpcomingEmptyViewEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This screen passes true where the past binding passes false; mCallback21 is the same
            // instance on every pass.
            com.priletro.user_account.account.scenes.appointments.AppointmentsBindingAdapters.listAppointments(this.appointments, true, viewModelUpcomingEmptyValue, mCallback21);
        }
        // Only a new model or a full refresh passes the model on to the included binding.
        if ((dirtyFlags & 0x18L) != 0) {

            this.emptyView.setViewModel(viewModel);
        }
        // Always runs, so the included binding's pending work is done in the same pass.
        executeBindingsOn(emptyView);
    }
    // callback impls
    public final void _internalCallbackOnClick12(int sourceId , com.priletro.user_account.account.scenes.models.AppointmentUiModel callbackArg_0) {
        // localize variables for thread safety
        com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set the click is dropped; otherwise it goes to onUpcomingAppointmentClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onUpcomingAppointmentClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUpcomingEmpty()
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): viewModel.upcoming
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
