/*
 * Binds a coordinator-layout screen to a ProfessionalChoicesViewModel: month and day calendar
 * lists, their shimmer placeholders, a schedule field whose icon follows the selected hour, a
 * selected-choice field, a promotion banner, an error view for an unavailable professional, and a
 * continue button. Each LiveData read from the view model owns one bit in mDirtyFlags. Its change
 * handler sets that bit, and executeBindings re-reads and re-applies only the sections whose masks
 * contain a set bit. Clicks, paging, month and day picks, and the toolbar back action all come
 * back through listener stubs, which look up the current view model at call time and forward to
 * it.
 */
package com.priletro.transac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.transac.BR;

/**
 * Implements the five callback Listener interfaces, so one instance receives every view event. The
 * int passed with each callback object is the sourceId the stub methods below get back.
 */
public class ProfessionalChoiceFragmentBindingImpl extends ProfessionalChoiceFragmentBinding implements com.priletro.transac.generated.callback.DayItemClickListener.Listener, com.priletro.transac.generated.callback.OnClickListener.Listener, com.priletro.transac.generated.callback.MonthItemClickListener.Listener, com.priletro.transac.generated.callback.PagingListener.Listener, com.priletro.transac.generated.callback.Function0.Listener {

    /**
     * Tells mapBindings that bindings[2] holds an included calendar_error_view layout at binding
     * index 25, out of 29 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are looked up by resource id rather than by tag: app bar at 26, nested scroll
     * view at 27, divider at 28. They are handed to the superclass, but no binding expression
     * touches them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(2
            , new String[] {"calendar_error_view"}
            , new int[] {25}
            , new int[] {com.priletro.transac.R.layout.calendar_error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priletro.transac.R.id.app_bar, 26);
        sViewsWithIds.put(com.priletro.transac.R.id.nestedScrollView, 27);
        sViewsWithIds.put(com.priletro.transac.R.id.divider, 28);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The text field whose text shows the selected hour and whose click opens the schedule action
     * (callback id 6).
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Child binding for the included error view. Its invalidation, pending state, lifecycle owner
     * and execution are all forwarded from this binding.
     */
    @NonNull
    private final com.priletro.transac.databinding.CalendarErrorViewBinding mboundView25;
    /**
     * The text field showing the selected choice; its click is routed to onEndIconClick (callback
     * id 2).
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * The placeholder bindings at indexes 14 to 24 are nullable because each is bound only when
     * mapBindings found a view in that slot. No binding expression reads them after construction.
     */
    @Nullable
    private final com.priletro.transac.databinding.CalendarMonthPlaceholderBinding mboundView14;
    @Nullable
    private final com.priletro.transac.databinding.CalendarMonthPlaceholderBinding mboundView15;
    @Nullable
    private final com.priletro.transac.databinding.CalendarMonthPlaceholderBinding mboundView16;
    @Nullable
    private final com.priletro.transac.databinding.CalendarMonthPlaceholderBinding mboundView17;
    @Nullable
    private final com.priletro.transac.databinding.CalendarDayPlaceholderBinding mboundView18;
    @Nullable
    private final com.priletro.transac.databinding.CalendarDayPlaceholderBinding mboundView19;
    @Nullable
    private final com.priletro.transac.databinding.CalendarDayPlaceholderBinding mboundView20;
    @Nullable
    private final com.priletro.transac.databinding.CalendarDayPlaceholderBinding mboundView21;
    @Nullable
    private final com.priletro.transac.databinding.CalendarDayPlaceholderBinding mboundView22;
    @Nullable
    private final com.priletro.transac.databinding.CalendarDayPlaceholderBinding mboundView23;
    @Nullable
    private final com.priletro.transac.databinding.CalendarDayPlaceholderBinding mboundView24;
    // listeners
    @Nullable
    private final com.priletro.transac.presentation.scenes.professional.adapter.DayItemClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final com.priletro.transac.presentation.scenes.professional.adapter.MonthItemClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final com.priletro.transac.presentation.scenes.professional.adapter.PagingListener mCallback14;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback15;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. It resolves all 29 slots from the root view, then delegates to the
     * private constructor, which casts each slot to its concrete view type.
     */
    public ProfessionalChoiceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observable fields. It matches local field ids 0 to
     * 11, which are dispatched in onFieldChange.
     */
    private ProfessionalChoiceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; a slot index paired with the wrong
        // type would throw ClassCastException at this point.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.view.View) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clearing tags on views the layout tagged for binding keeps those internal markers out of
        // the tags the app sees.
        this.calendarDays.setTag(null);
        this.calendarDaysShimmer.setTag(null);
        this.calendarMonths.setTag(null);
        this.calendarMonthsShimmer.setTag(null);
        this.chooseProfesssionalSelection.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView25 = (com.priletro.transac.databinding.CalendarErrorViewBinding) bindings[25];
        // Registers the included binding as a child, so this binding's lifecycle and rebinding
        // reach it too.
        setContainedBinding(this.mboundView25);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        // The slot may be null when the layout has no view there, so bind is only called on a
        // present view and the field is otherwise left null.
        this.mboundView14 = bindings[14] != null ? com.priletro.transac.databinding.CalendarMonthPlaceholderBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView15 = bindings[15] != null ? com.priletro.transac.databinding.CalendarMonthPlaceholderBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView16 = bindings[16] != null ? com.priletro.transac.databinding.CalendarMonthPlaceholderBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView17 = bindings[17] != null ? com.priletro.transac.databinding.CalendarMonthPlaceholderBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView18 = bindings[18] != null ? com.priletro.transac.databinding.CalendarDayPlaceholderBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView19 = bindings[19] != null ? com.priletro.transac.databinding.CalendarDayPlaceholderBinding.bind((android.view.View) bindings[19]) : null;
        this.mboundView20 = bindings[20] != null ? com.priletro.transac.databinding.CalendarDayPlaceholderBinding.bind((android.view.View) bindings[20]) : null;
        this.mboundView21 = bindings[21] != null ? com.priletro.transac.databinding.CalendarDayPlaceholderBinding.bind((android.view.View) bindings[21]) : null;
        this.mboundView22 = bindings[22] != null ? com.priletro.transac.databinding.CalendarDayPlaceholderBinding.bind((android.view.View) bindings[22]) : null;
        this.mboundView23 = bindings[23] != null ? com.priletro.transac.databinding.CalendarDayPlaceholderBinding.bind((android.view.View) bindings[23]) : null;
        this.mboundView24 = bindings[24] != null ? com.priletro.transac.databinding.CalendarDayPlaceholderBinding.bind((android.view.View) bindings[24]) : null;
        this.next.setTag(null);
        this.promotion.setTag(null);
        this.promotionContainer.setTag(null);
        this.scheduleSelection.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so later lookups of the root return this instance.
        setRootTag(root);
        // listeners
        mCallback16 = new com.priletro.transac.generated.callback.DayItemClickListener(this, 5);
        mCallback11 = new com.priletro.transac.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.priletro.transac.generated.callback.MonthItemClickListener(this, 3);
        mCallback12 = new com.priletro.transac.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.priletro.transac.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.priletro.transac.generated.callback.PagingListener(this, 4);
        mCallback15 = new com.priletro.transac.generated.callback.Function0(this, 1);
        // Runs after every field is assigned, because invalidateAll touches mboundView25 and
        // schedules a rebind that uses the listeners.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x800 are the twelve LiveData fields in onFieldChange
     * order, 0x1000 is the view model variable, and 0x2000 is full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. 0x2000 is in every section mask of executeBindings,
                // so the next pass re-reads everything and also runs the one-time listener setup
                // that only 0x2000 triggers.
                mDirtyFlags = 0x2000L;
        }
        mboundView25.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or the included error view still has work. A
     * fresh instance returns true until its first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     * Passing an object that is not a ProfessionalChoicesViewModel for that id throws
     * ClassCastException from the cast.
     */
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

    /**
     * Sets bit 0x1000, which every data section mask includes. A new or null view model therefore
     * makes each section re-fetch its LiveData and re-register observation, moving it off the old
     * view model's LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock, because executeBindings reads and clears the same field under
            // the same monitor.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to the included error view lets its own LiveData observation follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, so
     * case 3 is the slots list and case 10 is the pro-unavailable flag. An unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCalendarLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentSelectedMonthIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedDiscount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSlots((androidx.lifecycle.LiveData<java.util.List<com.priletro.transac.presentation.models.CalendarUIModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentSelectedDayIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDays((androidx.lifecycle.LiveData<java.util.List<com.priletro.transac.presentation.models.DayUIModel>>) object, fieldId);
            case 6 :
                return onChangeViewModelIsChoiceEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsPagingAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedHour((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsProUnavailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelSelectedChoice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId BR._all) sets the bit and returns true, which tells the
     * base binding to schedule a rebind. Every other fieldId returns false without touching the
     * flags. The eleven handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelIsCalendarLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCalendarLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0x308a, so a month-index change re-runs listMonthSlots with the current
     * slots and paging flag too.
     */
    private boolean onChangeViewModelCurrentSelectedMonthIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentSelectedMonthIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the promotion text and the visibility of the promotion container.
     */
    private boolean onChangeViewModelSelectedDiscount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares the 0x308a section with month index and paging, because listMonthSlots takes
     * all three values together.
     */
    private boolean onChangeViewModelSlots(androidx.lifecycle.LiveData<java.util.List<com.priletro.transac.presentation.models.CalendarUIModel>> ViewModelSlots, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 shares mask 0x3030 with days, because listDaysSlots needs both the list and the
     * selected index.
     */
    private boolean onChangeViewModelCurrentSelectedDayIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentSelectedDayIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDays(androidx.lifecycle.LiveData<java.util.List<com.priletro.transac.presentation.models.DayUIModel>> ViewModelDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChoiceEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChoiceEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPagingAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPagingAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 triggers hour text, end-icon drawable and iconSelectedHour on the schedule views
     * together.
     */
    private boolean onChangeViewModelSelectedHour(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 switches visibility between the error view and the schedule field.
     */
    private boolean onChangeViewModelIsProUnavailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProUnavailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChoice(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedChoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section below runs when its own field bit, the view model bit 0x1000 or the
     * full-invalidation bit 0x2000 is set. For example, a selectedDiscount change alone sets 0x4,
     * so only the sections with mask 0x3004 re-read and re-apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
            // bits and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCalendarLoading = null;
        java.lang.Boolean viewModelIsCalendarLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalendarLoadingGetValue = false;
        // Read once into a local, so a concurrent setViewModel cannot swap the view model halfway
        // through a pass. When it is null, every LiveData and value below stays null and each
        // safeUnbox yields false or 0.
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProUnavailable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedChoice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedDiscount = null;
        java.lang.Integer viewModelSelectedDiscountGetValue = null;
        android.graphics.drawable.Drawable viewModelSelectedHourGetValueIsEmptyDrawableIcIconBeautyClockDrawableIcIconBeautyUpdateHour = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentSelectedMonthIndex = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentSelectedDayIndex = null;
        boolean viewModelSelectedHourGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsChoiceEnabled = null;
        java.util.List<com.priletro.transac.presentation.models.DayUIModel> viewModelDaysGetValue = null;
        java.lang.String promotionAndroidStringReducedPricePercentViewModelSelectedDiscount = null;
        boolean viewModelSelectedDiscountIntZero = false;
        java.lang.Boolean viewModelIsEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.priletro.transac.presentation.models.DayUIModel>> viewModelDays = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;
        java.lang.Integer viewModelCurrentSelectedDayIndexGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedHour = null;
        java.lang.Integer viewModelCurrentSelectedMonthIndexGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPagingAvailable = null;
        androidx.lifecycle.LiveData<java.util.List<com.priletro.transac.presentation.models.CalendarUIModel>> viewModelSlots = null;
        java.util.List<com.priletro.transac.presentation.models.CalendarUIModel> viewModelSlotsGetValue = null;
        java.lang.Boolean viewModelIsChoiceEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsChoiceEnabledGetValue = false;
        java.lang.String viewModelSelectedHourGetValue = null;
        java.lang.Boolean viewModelIsProUnavailableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProUnavailableGetValue = false;
        java.lang.Boolean viewModelIsPagingAvailableGetValue = null;
        java.lang.String viewModelSelectedChoiceGetValue = null;

        // 0x3fff covers bits 0x1 through 0x2000. When none of them is set, all reads are skipped
        // and only the view updates for set bits run.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x3001 refreshes the loading flag that drives both shimmer placeholders.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isCalendarLoading
                        viewModelIsCalendarLoading = viewModel.isCalendarLoading();
                    }
                    // Registration comes before reading the value. Passing null when the view
                    // model is absent stops observation of the previous LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelIsCalendarLoading);


                    if (viewModelIsCalendarLoading != null) {
                        // read ViewModel.isCalendarLoading.getValue()
                        viewModelIsCalendarLoadingGetValue = viewModelIsCalendarLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isCalendarLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalendarLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCalendarLoadingGetValue);
            }
            // Month index, slots and paging are fetched together under mask 0x308a. Any of the
            // three changing re-reads all three, because listMonthSlots needs them as one call.
            if ((dirtyFlags & 0x308aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currentSelectedMonthIndex
                        viewModelCurrentSelectedMonthIndex = viewModel.getCurrentSelectedMonthIndex();
                        // read ViewModel.slots
                        viewModelSlots = viewModel.getSlots();
                        // read ViewModel.isPagingAvailable
                        viewModelIsPagingAvailable = viewModel.isPagingAvailable();
                    }
                    // Slots 1, 3 and 7 must match the case numbers in onFieldChange. Otherwise a
                    // change would be cast to the wrong LiveData type or set the wrong bit.
                    updateLiveDataRegistration(1, viewModelCurrentSelectedMonthIndex);
                    updateLiveDataRegistration(3, viewModelSlots);
                    updateLiveDataRegistration(7, viewModelIsPagingAvailable);


                    if (viewModelCurrentSelectedMonthIndex != null) {
                        // read ViewModel.currentSelectedMonthIndex.getValue()
                        viewModelCurrentSelectedMonthIndexGetValue = viewModelCurrentSelectedMonthIndex.getValue();
                    }
                    if (viewModelSlots != null) {
                        // read ViewModel.slots.getValue()
                        viewModelSlotsGetValue = viewModelSlots.getValue();
                    }
                    if (viewModelIsPagingAvailable != null) {
                        // read ViewModel.isPagingAvailable.getValue()
                        viewModelIsPagingAvailableGetValue = viewModelIsPagingAvailable.getValue();
                    }
            }
            // Mask 0x3004 derives both promotion values from one discount read.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedDiscount
                        viewModelSelectedDiscount = viewModel.getSelectedDiscount();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedDiscount);


                    // Example: a discount of 15 gives a String.format of the reduced_price_percent
                    // string with argument 15, and a zero test of false, so the container stays
                    // visible. A null value is passed to format as is, while safeUnbox turns it
                    // into 0, so the zero test is true.
                    if (viewModelSelectedDiscount != null) {
                        // read ViewModel.selectedDiscount.getValue()
                        viewModelSelectedDiscountGetValue = viewModelSelectedDiscount.getValue();
                    }


                    // read String.format(promotion.getResources().getString(R.string.reduced_price_percent), ViewModel.selectedDiscount.getValue())
                    promotionAndroidStringReducedPricePercentViewModelSelectedDiscount = java.lang.String.format(promotion.getResources().getString(com.priletro.transac.R.string.reduced_price_percent), viewModelSelectedDiscountGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selectedDiscount.getValue()) == 0
                    viewModelSelectedDiscountIntZero = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedDiscountGetValue)) == (0);
            }
            // Mask 0x3030 reads the day list and the selected day index for listDaysSlots.
            if ((dirtyFlags & 0x3030L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currentSelectedDayIndex
                        viewModelCurrentSelectedDayIndex = viewModel.getCurrentSelectedDayIndex();
                        // read ViewModel.days
                        viewModelDays = viewModel.getDays();
                    }
                    updateLiveDataRegistration(4, viewModelCurrentSelectedDayIndex);
                    updateLiveDataRegistration(5, viewModelDays);


                    if (viewModelCurrentSelectedDayIndex != null) {
                        // read ViewModel.currentSelectedDayIndex.getValue()
                        viewModelCurrentSelectedDayIndexGetValue = viewModelCurrentSelectedDayIndex.getValue();
                    }
                    if (viewModelDays != null) {
                        // read ViewModel.days.getValue()
                        viewModelDaysGetValue = viewModelDays.getValue();
                    }
            }
            // Mask 0x3040: the choice-enabled flag, with null becoming false through safeUnbox.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isChoiceEnabled
                        viewModelIsChoiceEnabled = viewModel.isChoiceEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelIsChoiceEnabled);


                    if (viewModelIsChoiceEnabled != null) {
                        // read ViewModel.isChoiceEnabled.getValue()
                        viewModelIsChoiceEnabledGetValue = viewModelIsChoiceEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isChoiceEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsChoiceEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChoiceEnabledGetValue);
            }
            // Mask 0x3100 reads the selected hour once for the text, the end-icon choice and
            // iconSelectedHour.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedHour
                        viewModelSelectedHour = viewModel.getSelectedHour();
                    }
                    updateLiveDataRegistration(8, viewModelSelectedHour);


                    // A null hour is not treated as empty, so isEmpty is false and the update-hour
                    // icon is picked. Only an empty string "" selects the clock icon.
                    if (viewModelSelectedHour != null) {
                        // read ViewModel.selectedHour.getValue()
                        viewModelSelectedHourGetValue = viewModelSelectedHour.getValue();
                    }


                    // read ViewModel.selectedHour.getValue().isEmpty()
                    viewModelSelectedHourGetValueIsEmpty = viewModelSelectedHourGetValue != null ? viewModelSelectedHourGetValue.isEmpty() : false;
                // Records which drawable branch was taken in the local dirtyFlags snapshot. The
                // choice itself is made just below.
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelSelectedHourGetValueIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read ViewModel.selectedHour.getValue().isEmpty() ? com.priletro.transac.R.drawable.ic_icon_beauty_clock : com.priletro.transac.R.drawable.ic_icon_beauty_update_hour
                    viewModelSelectedHourGetValueIsEmptyDrawableIcIconBeautyClockDrawableIcIconBeautyUpdateHour = viewModelSelectedHourGetValueIsEmpty ? androidx.appcompat.content.res.AppCompatResources.getDrawable(scheduleSelection.getContext(), com.priletro.transac.R.drawable.ic_icon_beauty_clock) : androidx.appcompat.content.res.AppCompatResources.getDrawable(scheduleSelection.getContext(), com.priletro.transac.R.drawable.ic_icon_beauty_update_hour);
            }
            // Mask 0x3200: the continue button's enabled state, with null becoming false.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    updateLiveDataRegistration(9, viewModelIsEnabled);


                    if (viewModelIsEnabled != null) {
                        // read ViewModel.isEnabled.getValue()
                        viewModelIsEnabledGetValue = viewModelIsEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabledGetValue);
            }
            // Mask 0x3400: the pro-unavailable flag. A null value unboxes to false, which shows
            // the schedule field and leaves the error view not shown.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isProUnavailable
                        viewModelIsProUnavailable = viewModel.isProUnavailable();
                    }
                    updateLiveDataRegistration(10, viewModelIsProUnavailable);


                    if (viewModelIsProUnavailable != null) {
                        // read ViewModel.isProUnavailable.getValue()
                        viewModelIsProUnavailableGetValue = viewModelIsProUnavailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isProUnavailable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsProUnavailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProUnavailableGetValue);
            }
            // Mask 0x3800: the selected choice string is passed on as read, including null.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedChoice
                        viewModelSelectedChoice = viewModel.getSelectedChoice();
                    }
                    updateLiveDataRegistration(11, viewModelSelectedChoice);


                    if (viewModelSelectedChoice != null) {
                        // read ViewModel.selectedChoice.getValue()
                        viewModelSelectedChoiceGetValue = viewModelSelectedChoice.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3030L) != 0) {

            // Gets the day list, the day-click callback (id 5) and the boxed selected index, which
            // may be null.
            com.priletro.transac.presentation.scenes.professional.adapter.ProfessionalChoicesBindingAdapters.listDaysSlots(this.calendarDays, viewModelDaysGetValue, mCallback16, viewModelCurrentSelectedDayIndexGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Both shimmer views follow the same loading flag, so they are shown or hidden
            // together.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.calendarDaysShimmer, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalendarLoadingGetValue);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.calendarMonthsShimmer, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalendarLoadingGetValue);
        }
        if ((dirtyFlags & 0x308aL) != 0) {

            // The paging flag goes in still boxed and may be null. The month-click callback (id 3)
            // and paging callback (id 4) go in with it.
            com.priletro.transac.presentation.scenes.professional.adapter.ProfessionalChoicesBindingAdapters.listMonthSlots(this.calendarMonths, viewModelSlotsGetValue, mCallback13, viewModelIsPagingAvailableGetValue, mCallback14, viewModelCurrentSelectedMonthIndexGetValue);
        }
        // Applies the choice-enabled flag through a project binding adapter.
        if ((dirtyFlags & 0x3040L) != 0) {

            com.priletro.transac.presentation.scenes.professional.adapter.ProfessionalChoicesBindingAdapters.isChoiceEnabled(this.chooseProfesssionalSelection, androidxDatabindingViewDataBindingSafeUnboxViewModelIsChoiceEnabledGetValue);
        }
        // Runs only on full invalidation, not on a view model change, because these listeners
        // never change. Each one reaches the view model through mViewModel when it fires.
        if ((dirtyFlags & 0x2000L) != 0) {

            // The true argument passes the flag to the top-inset adapter for the root layout.
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            this.mboundView10.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback8);
            this.next.setOnClickListener(mCallback12);
            // Hooks the toolbar navigation icon to the Function0 callback (id 1), which ends in
            // onBackClicked.
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.toolbar, mCallback15);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.priletro.transac.presentation.scenes.professional.adapter.ProfessionalChoicesBindingAdapters.hourSelectText(this.mboundView10, viewModelSelectedHourGetValue);
            // The end icon is set from the drawable picked above, and then iconSelectedHour
            // receives the raw hour value as well.
            this.scheduleSelection.setEndIconDrawable(viewModelSelectedHourGetValueIsEmptyDrawableIcIconBeautyClockDrawableIcIconBeautyUpdateHour);
            com.priletro.transac.presentation.scenes.professional.adapter.ProfessionalChoicesBindingAdapters.iconSelectedHour(this.scheduleSelection, viewModelSelectedHourGetValue);
        }
        // Example: isProUnavailable true shows the included error root and passes true to
        // isInvisible for the schedule field; false does the reverse.
        if ((dirtyFlags & 0x3400L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView25.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelIsProUnavailableGetValue);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.scheduleSelection, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProUnavailableGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Pushes the selected choice into the choice field through a project edit-text
            // adapter.
            com.priletro.presentation.utils.view.EditTextBindingAdapters.bindEditText(this.mboundView4, viewModelSelectedChoiceGetValue);
        }
        // The continue button is enabled only when isEnabled unboxes to true; a null value
        // disables it.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.next.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGetValue);
        }
        // The promotion text is set first, then isInvisible gets the discount-is-zero result. A
        // zero or null discount therefore hides the banner container.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotion, promotionAndroidStringReducedPricePercentViewModelSelectedDiscount);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.promotionContainer, viewModelSelectedDiscountIntZero);
        }
        // Runs after the parent's own updates, so the included error view applies its pending
        // bindings in the same pass.
        executeBindingsOn(mboundView25);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick123(int sourceId , com.priletro.transac.presentation.models.DayUIModel callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model means the day click is dropped silently. The clicked DayUIModel is
        // passed to onDayClick as received.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onDayClick(callbackArg_0);
        }
    }
    /**
     * One stub serves all three plain click listeners: sourceId 6 is the hour field, 2 the choice
     * field, and 7 the continue button. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Each case reads mViewModel into its own local, so the null test and the call see
                // the same instance.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onScheduleIconClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEndIconClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClicked();
                }
                break;
            }
        }
    }
    /**
     * Receives the CalendarUIModel of the clicked month (callback id 3) and forwards it to
     * onMonthClick when a view model is set.
     */
    @Override
    public final void _internalCallbackOnClick12(int sourceId , com.priletro.transac.presentation.models.CalendarUIModel callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMonthClick(callbackArg_0);
        }
    }
    /**
     * Paging request from the month list (callback id 4). It triggers loadPage only when a view
     * model is set and otherwise does nothing.
     */
    @Override
    public final void _internalCallbackLoadPage(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.loadPage();
        }
    }
    /**
     * Back action for the toolbar (callback id 1). It calls onBackClicked when a view model is
     * set, then returns null in both cases.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClicked();
        }
        // The return value does not depend on whether the view model was present.
        return null;
    }
}
