/*
 * Binds the past-appointments screen to an AppointmentsViewModel. The screen has a root
 * ConstraintLayout, a RecyclerView and an included empty-state layout. A new view model, or a
 * change in one of the observed LiveData, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the values behind
 * the set bits, pushes them to the views and ends by running the included binding. The empty flag
 * picks which of the list and the empty view is shown. List item clicks come back through
 * _internalCallbackOnClick12 to the view model.
 */
package com.priletro.user_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so the click listener built in the constructor can hand item
 * clicks back to this binding.
 */
public class FragmentAppointmentsPastBindingImpl extends FragmentAppointmentsPastBinding implements com.priletro.user_account.generated.callback.AppointmentUiModelClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three slots mapBindings fills; the root in slot 0 includes
        // appointments_partially_empty_view, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appointments_partially_empty_view"},
            new int[] {2},
            new int[] {com.priletro.user_account.R.layout.appointments_partially_empty_view});
        // Null: no extra views are mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final com.priletro.user_account.account.scenes.appointments.AppointmentUiModelClickListener mCallback17;

    public FragmentAppointmentsPastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot objects the private
        // constructor casts: 0 root, 1 RecyclerView, 2 included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentsPastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.priletro.user_account.databinding.AppointmentsPartiallyEmptyViewBinding) bindings[2]
            );
        // Clears the tag that located this view while mapping.
        this.appointments.setTag(null);
        // Marks emptyView as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.priletro.user_account.generated.callback.AppointmentUiModelClickListener(this, 1);
        // Runs last so the first pass reads every value; it replaces the all-ones initial flags
        // with 0x10.
        invalidateAll();
    }

    /**
     * Bit 0x10 lies inside every mask in executeBindings (0x1b, 0x19, 0x1a, 0x18), so the next
     * pass refreshes all views. The included binding keeps its own flags, so it is invalidated
     * separately.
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
     * Work is pending if any bit is set here or the included binding still has work, because
     * executeBindings ends by running it.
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
     * Only variable id 28 is accepted, the same id setViewModel notifies. Any other id stores
     * nothing and returns false. A value that is not an AppointmentsViewModel fails the cast with
     * ClassCastException.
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
     * Bit 0x8 is in every mask. A new model, or null, therefore makes the next pass re-read and
     * re-register both LiveData, recompute visibility, relist the appointments and pass the model
     * to the empty view.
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
     * localFieldId is the slot used with updateLiveDataRegistration below (0 empty flag, 1 past
     * list), or 2 for the included binding. Each handler sets that slot's bit and returns true
     * only for BR._all.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPastEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPast((androidx.lifecycle.LiveData<java.util.List<com.priletro.user_account.account.scenes.models.AppointmentUiModel>>) object, fieldId);
            case 2 :
                return onChangeEmptyView((com.priletro.user_account.databinding.AppointmentsPartiallyEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other field id leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeViewModelIsPastEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsPastEmpty, int fieldId) {
        if (fieldId == com.priletro.user_account.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPast(androidx.lifecycle.LiveData<java.util.List<com.priletro.user_account.account.scenes.models.AppointmentUiModel>> ViewModelPast, int fieldId) {
        if (fieldId == com.priletro.user_account.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks below, so this only leads to a pass whose work is the
     * closing executeBindingsOn(emptyView).
     */
    private boolean onChangeEmptyView(com.priletro.user_account.databinding.AppointmentsPartiallyEmptyViewBinding EmptyView, int fieldId) {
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
        // Copying and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> androidxLifecycleMediatorLiveDataBooleanViewModelIsPastEmpty = null;
        boolean viewModelPastEmptyViewEmpty = false;
        boolean viewModelPastEmptyViewecycler = false;
        androidx.lifecycle.LiveData<java.util.List<com.priletro.user_account.account.scenes.models.AppointmentUiModel>> viewModelPast = null;
        java.util.List<com.priletro.user_account.account.scenes.models.AppointmentUiModel> viewModelPastValue = null;
        com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel viewModel = mViewModel;

        // 0x1b covers bits 0x1, 0x2, 0x8 and 0x10; only a lone 0x4 from the included binding skips
        // every read.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 covers the empty flag, the model and a full refresh. For example,
                // dirtyFlags of 0x2 alone fails this test, so a list change leaves visibility
                // alone.
                if((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPastEmpty()
                            androidxLifecycleMediatorLiveDataBooleanViewModelIsPastEmpty = viewModel.isPastEmpty();
                        }
                        // Re-registers slot 0 on the current LiveData, or on null when there is no
                        // model, which drops the old observer. safeUnbox then turns a null
                        // LiveData or value into false.
                        updateLiveDataRegistration(0, androidxLifecycleMediatorLiveDataBooleanViewModelIsPastEmpty);

                        // read viewModel.isPastEmpty().getValue()
                        viewModelPastEmptyViewEmpty = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMediatorLiveDataBooleanViewModelIsPastEmpty != null ? androidxLifecycleMediatorLiveDataBooleanViewModelIsPastEmpty.getValue() : null);
                        // read !viewModel.isPastEmpty ? true : false
                        viewModelPastEmptyViewecycler = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelPastEmptyViewEmpty);
                }

            // 0x1a covers the list bit 0x2, the model and a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.past
                            viewModelPast = viewModel.getPast();
                        }
                        // Slot 1 follows the past list, so its changes arrive at
                        // onChangeViewModelPast.
                        updateLiveDataRegistration(1, viewModelPast);


                        // A null LiveData or unset value leaves viewModelPastValue null, and that
                        // null is still passed to listAppointments.
                        if (viewModelPast != null) {
                            // read viewModel.past.getValue()
                            viewModelPastValue = viewModelPast.getValue();
                        }
            }
        }
        // The two views always get opposite flags. For example, isPastEmpty holding true gives the
        // RecyclerView false and the empty view's root true.
        if ((dirtyFlags & 0x19L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.appointments, viewModelPastEmptyViewecycler);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.emptyView.getRoot(), viewModelPastEmptyViewEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This screen passes false where the upcoming binding passes true; the same
            // mCallback17 instance is reused on every pass.
            com.priletro.user_account.account.scenes.appointments.AppointmentsBindingAdapters.listAppointments(this.appointments, false, viewModelPastValue, mCallback17);
        }
        // 0x18: only a new model or a full refresh passes the model on to the included binding.
        if ((dirtyFlags & 0x18L) != 0) {

            this.emptyView.setViewModel(viewModel);
        }
        // Runs on every pass, even one with no bit set here, so the included binding's pending
        // work is flushed in the same pass.
        executeBindingsOn(emptyView);
    }
    // callback impls
    public final void _internalCallbackOnClick12(int sourceId , com.priletro.user_account.account.scenes.models.AppointmentUiModel callbackArg_0) {
        // localize variables for thread safety
        com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local; when no model is set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPastAppointmentClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPastEmpty()
        flag 1 (0x2L): viewModel.past
        flag 2 (0x4L): emptyView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
