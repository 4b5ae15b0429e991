/*
 * Connects the calendar bottom sheet's views to a ProfessionalChoicesViewModel. The morning and
 * afternoon buttons take their background and click state from four Boolean LiveData, the hour
 * RecyclerView gets the displayedHours list, and two included layouts, an error view and a
 * no-availabilities view, are shown or hidden and receive the same view model. Setters and nine
 * change hooks for LiveData or child bindings only set bits in mDirtyFlags. executeBindings copies
 * and clears those bits under the lock, re-registers the LiveData whose group is dirty, unboxes
 * values with null read as false, pushes them to the views and then runs the included bindings.
 * Clicks come back through three callback objects to changeToMorning, changeToAfternoon and
 * onHourClick.
 */
package com.priletro.transac.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.priletro.transac.BR;

public class CalendarChoicesBottomsheetBindingImpl extends CalendarChoicesBottomsheetBinding implements com.priletro.transac.generated.callback.OnClickListener.Listener, com.priletro.transac.generated.callback.HourItemClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the total number of binding slots, including the two included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Both included layouts sit inside slot 1 (mboundView1) and take slots 6 and 7; the three
        // arrays are read by position, pairing each layout name with its slot and its layout id.
        sIncludes.setIncludes(1, 
            new String[] {"professional_choices_technical_problem_view", "professional_choices_no_availabilities_view"},
            new int[] {6, 7},
            new int[] {com.priletro.transac.R.layout.professional_choices_technical_problem_view,
                com.priletro.transac.R.layout.professional_choices_no_availabilities_view});
        // No view is located by id; the slots are filled from tags and from the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final com.priletro.transac.presentation.scenes.professional.adapter.HourItemClickListener mCallback18;
    /**
     * Bits follow the flag mapping at the end of the class. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll sets the value to 0x400.
     */
    private long mDirtyFlags = -1L;

    public CalendarChoicesBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Slot order: 0 container card (the root), 1 inner ConstraintLayout, 2 linearLayout, 3
        // morning, 4 afternoon, 5 calendarHours, 6 errorView, 7 closesetAvailabilities.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CalendarChoicesBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 9 observed fields: the seven view model LiveData and the two included bindings, numbered
        // as the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.priletro.transac.databinding.ProfessionalChoicesNoAvailabilitiesViewBinding) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.priletro.transac.databinding.ProfessionalChoicesTechnicalProblemViewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.afternoon.setTag(null);
        this.calendarHours.setTag(null);
        // Registers the included binding as a child of this one, so this binding can run its
        // pending work through executeBindingsOn.
        setContainedBinding(this.closesetAvailabilities);
        this.container.setTag(null);
        setContainedBinding(this.errorView);
        this.linearLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.morning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.priletro.transac.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.priletro.transac.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.priletro.transac.generated.callback.HourItemClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x400 rather than ORing it in, because that bit appears in every read
                // and apply mask, so earlier bits add nothing.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, so a full pass also refreshes the views
        // inside the error and no-availabilities layouts.
        errorView.invalidateAll();
        closesetAvailabilities.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because this binding
        // runs them at the end of executeBindings.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (closesetAvailabilities.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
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
            // 0x200 is part of every read mask, so a new view model re-reads all seven LiveData;
            // it is also part of mask 0x600, which passes the view model on to both included
            // bindings.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that LiveData bound inside the included layouts is observed
        // under the same lifecycle as this binding's own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        closesetAvailabilities.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids given to updateLiveDataRegistration, with 4 and 5
        // being the included bindings; field n sets flag bit 1 << n, so field 8 sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMorningClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAfternoonClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAfternoonChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelClosestAvailabilitiesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeClosesetAvailabilities((com.priletro.transac.databinding.ProfessionalChoicesNoAvailabilitiesViewBinding) object, fieldId);
            case 5 :
                return onChangeErrorView((com.priletro.transac.databinding.ProfessionalChoicesTechnicalProblemViewBinding) object, fieldId);
            case 6 :
                return onChangeViewModelDisplayedHours((androidx.lifecycle.MediatorLiveData<java.util.List<com.priletro.transac.presentation.models.HourUIModel>>) object, fieldId);
            case 7 :
                return onChangeViewModelIsCalendarError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsMorningChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMorningClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMorningClickable, int fieldId) {
        // Each handler marks its bit only for a whole-value change (BR._all) and returns true so a
        // rebind follows; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAfternoonClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAfternoonClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAfternoonChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAfternoonChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClosestAvailabilitiesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelClosestAvailabilitiesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClosesetAvailabilities(com.priletro.transac.databinding.ProfessionalChoicesNoAvailabilitiesViewBinding ClosesetAvailabilities, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.priletro.transac.databinding.ProfessionalChoicesTechnicalProblemViewBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayedHours(androidx.lifecycle.MediatorLiveData<java.util.List<com.priletro.transac.presentation.models.HourUIModel>> ViewModelDisplayedHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalendarError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCalendarError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMorningChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMorningChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; changes that arrive while the views are being updated
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMorningClickable = null;
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAfternoonClickable = null;
        java.lang.Boolean viewModelClosestAvailabilitiesVisibleGetValue = null;
        java.lang.Boolean viewModelIsAfternoonClickableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCalendarError = null;
        java.util.List<com.priletro.transac.presentation.models.HourUIModel> viewModelDisplayedHoursGetValue = null;
        java.lang.Boolean viewModelIsAfternoonCheckedGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.priletro.transac.presentation.models.HourUIModel>> viewModelDisplayedHours = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMorningChecked = null;
        java.lang.Boolean viewModelIsCalendarErrorGetValue = null;
        java.lang.Boolean viewModelIsMorningClickableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAfternoonChecked = null;
        boolean viewModelClosestAvailabilitiesVisibleGetValue1 = false;
        boolean viewModelIsAfternoonClickableGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelClosestAvailabilitiesVisible = null;
        boolean viewModelIsMorningClickableGetValue1 = false;
        boolean viewModelIsCalendarErrorGetValue1 = false;
        boolean viewModelIsCalendarErrorGetValue2 = false;
        java.lang.Boolean viewModelIsMorningCheckedGetValue2 = null;
        boolean viewModelIsAfternoonCheckedGetValue1 = false;
        boolean viewModelIsMorningCheckedGetValue3 = false;

        // 0x701 = 0x400 | 0x200 | 0x100 | 0x1, so morning clickable and morning checked are read
        // together when either changes, when the view model is replaced, or on a full pass.
        if ((dirtyFlags & 0x701L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isMorningClickable
                    viewModelIsMorningClickable = viewModel.isMorningClickable();
                    // read viewModel.isMorningChecked
                    viewModelIsMorningChecked = viewModel.isMorningChecked();
                }
                // Slots 0 and 8 are moved to the current view model's LiveData; with no view
                // model, both are given null.
                updateLiveDataRegistration(0, viewModelIsMorningClickable);
                updateLiveDataRegistration(8, viewModelIsMorningChecked);


                // A missing view model or an unset LiveData leaves the Boolean null, and safeUnbox
                // turns null into false, so the button is then handled as unchecked and not
                // clickable.
                if (viewModelIsMorningClickable != null) {
                    // read viewModel.isMorningClickable.getValue()
                    viewModelIsMorningClickableGetValue = viewModelIsMorningClickable.getValue();
                }
                if (viewModelIsMorningChecked != null) {
                    // read viewModel.isMorningChecked.getValue()
                    viewModelIsMorningCheckedGetValue2 = viewModelIsMorningChecked.getValue();
                }


                // read ViewModel.isMorningClickable.getValue()
                viewModelIsMorningClickableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMorningClickableGetValue);
                // read ViewModel.isMorningChecked.getValue()
                viewModelIsMorningCheckedGetValue3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMorningCheckedGetValue2);
        }
        // 0x606 = 0x400 | 0x200 | 0x4 | 0x2 is the afternoon counterpart of the morning block,
        // using slots 1 and 2.
        if ((dirtyFlags & 0x606L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isAfternoonClickable
                    viewModelIsAfternoonClickable = viewModel.isAfternoonClickable();
                    // read viewModel.isAfternoonChecked
                    viewModelIsAfternoonChecked = viewModel.isAfternoonChecked();
                }
                updateLiveDataRegistration(1, viewModelIsAfternoonClickable);
                updateLiveDataRegistration(2, viewModelIsAfternoonChecked);


                if (viewModelIsAfternoonClickable != null) {
                    // read viewModel.isAfternoonClickable.getValue()
                    viewModelIsAfternoonClickableGetValue = viewModelIsAfternoonClickable.getValue();
                }
                if (viewModelIsAfternoonChecked != null) {
                    // read viewModel.isAfternoonChecked.getValue()
                    viewModelIsAfternoonCheckedGetValue = viewModelIsAfternoonChecked.getValue();
                }


                // read ViewModel.isAfternoonClickable.getValue()
                viewModelIsAfternoonClickableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAfternoonClickableGetValue);
                // read ViewModel.isAfternoonChecked.getValue()
                viewModelIsAfternoonCheckedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAfternoonCheckedGetValue);
        }
        // 0x608 covers only closestAvailabilitiesVisible (bit 0x8), which is unboxed the same way,
        // so null hides nothing and means false.
        if ((dirtyFlags & 0x608L) != 0) {


                if (viewModel != null) {
                    // read viewModel.closestAvailabilitiesVisible
                    viewModelClosestAvailabilitiesVisible = viewModel.getClosestAvailabilitiesVisible();
                }
                updateLiveDataRegistration(3, viewModelClosestAvailabilitiesVisible);


                if (viewModelClosestAvailabilitiesVisible != null) {
                    // read viewModel.closestAvailabilitiesVisible.getValue()
                    viewModelClosestAvailabilitiesVisibleGetValue = viewModelClosestAvailabilitiesVisible.getValue();
                }


                // read ViewModel.closestAvailabilitiesVisible.getValue()
                viewModelClosestAvailabilitiesVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClosestAvailabilitiesVisibleGetValue);
        }
        // 0x640 covers displayedHours. Its value is not unboxed or copied, so a null list reaches
        // listAvailableSlots unchanged.
        if ((dirtyFlags & 0x640L) != 0) {


                if (viewModel != null) {
                    // read viewModel.displayedHours
                    viewModelDisplayedHours = viewModel.getDisplayedHours();
                }
                updateLiveDataRegistration(6, viewModelDisplayedHours);


                if (viewModelDisplayedHours != null) {
                    // read viewModel.displayedHours.getValue()
                    viewModelDisplayedHoursGetValue = viewModelDisplayedHours.getValue();
                }
        }
        // The calendar error flag is unboxed once, with null read as false, and is also negated,
        // giving the two opposite values used by the visibility calls below.
        if ((dirtyFlags & 0x680L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isCalendarError
                    viewModelIsCalendarError = viewModel.isCalendarError();
                }
                updateLiveDataRegistration(7, viewModelIsCalendarError);


                if (viewModelIsCalendarError != null) {
                    // read viewModel.isCalendarError.getValue()
                    viewModelIsCalendarErrorGetValue = viewModelIsCalendarError.getValue();
                }


                // read ViewModel.isCalendarError.getValue()
                viewModelIsCalendarErrorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCalendarErrorGetValue);
                // read !ViewModel.isCalendarError.getValue()
                viewModelIsCalendarErrorGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsCalendarErrorGetValue1);
        }
        // batch finished
        if ((dirtyFlags & 0x606L) != 0) {
            // api target 1

            com.priletro.transac.presentation.scenes.professional.adapter.ProfessionalChoicesBindingAdapters.buttonBackground(this.afternoon, viewModelIsAfternoonCheckedGetValue1, viewModelIsAfternoonClickableGetValue1);
        }
        // Mask 0x602 leaves out the checked bit 0x4. The afternoon listener and clickable state
        // are reapplied only when clickable, the view model or everything changed, while a checked
        // change only updates the background through buttonBackground.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            ViewBindingAdapter.setOnClick(this.afternoon, mCallback17, viewModelIsAfternoonClickableGetValue1);
        }
        // Example: if isCalendarError holds true, calendarHours and linearLayout receive false and
        // the error root receives true; with false or no value, the values swap.
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.calendarHours, viewModelIsCalendarErrorGetValue2);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.errorView.getRoot(), viewModelIsCalendarErrorGetValue1);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.linearLayout, viewModelIsCalendarErrorGetValue2);
        }
        // mCallback18 is passed along with the list, so taps on hour items come back to
        // _internalCallbackOnClick1234.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            com.priletro.transac.presentation.scenes.professional.adapter.ProfessionalChoicesBindingAdapters.listAvailableSlots(this.calendarHours, viewModelDisplayedHoursGetValue, mCallback18);
        }
        // Only the visibility of the included root is set here; the included binding's own views
        // are updated when executeBindingsOn runs it.
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.closesetAvailabilities.getRoot(), viewModelClosestAvailabilitiesVisibleGetValue1);
        }
        // 0x600 means the included bindings get the view model only when it is replaced or on a
        // full pass, not on every LiveData change.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            this.closesetAvailabilities.setViewModel(viewModel);
            this.errorView.setViewModel(viewModel);
        }
        // Same mask as the morning read block, so the background follows both the checked and the
        // clickable value.
        if ((dirtyFlags & 0x701L) != 0) {
            // api target 1

            com.priletro.transac.presentation.scenes.professional.adapter.ProfessionalChoicesBindingAdapters.buttonBackground(this.morning, viewModelIsMorningCheckedGetValue3, viewModelIsMorningClickableGetValue1);
        }
        // Same rule as the afternoon pair: 0x601 leaves out the morning checked bit 0x100.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            ViewBindingAdapter.setOnClick(this.morning, mCallback16, viewModelIsMorningClickableGetValue1);
        }
        // Runs last, after the setViewModel calls above, so the included bindings bind against the
        // current view model in this same pass.
        executeBindingsOn(errorView);
        executeBindingsOn(closesetAvailabilities);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each listener was built: 2 for afternoon, 1 for morning;
        // any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied once so the null check and the call see the same object;
                // with no view model, the click has no effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeToAfternoon();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same pattern for the morning button: the click is dropped while no view model is
                // set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeToMorning();
                }
                break;
            }
        }
    }
    /**
     * Receives taps from mCallback18 with the tapped HourUIModel. sourceId is not checked because
     * mCallback18 is the only HourItemClickListener this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick1234(int sourceId , com.priletro.transac.presentation.models.HourUIModel callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the hour tap is dropped; otherwise the model passes straight to
        // onHourClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onHourClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isMorningClickable
        flag 1 (0x2L): viewModel.isAfternoonClickable
        flag 2 (0x4L): viewModel.isAfternoonChecked
        flag 3 (0x8L): viewModel.closestAvailabilitiesVisible
        flag 4 (0x10L): closesetAvailabilities
        flag 5 (0x20L): errorView
        flag 6 (0x40L): viewModel.displayedHours
        flag 7 (0x80L): viewModel.isCalendarError
        flag 8 (0x100L): viewModel.isMorningChecked
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
