/*
 * Binds a detailed bottom-sheet layout to three variables (a DetailedSheetViewModel, a
 * BottomSheetViewModel and a map), pushing LiveData values into views and routing view events back
 * to the view model. Setters and LiveData observers do not touch views; they set bits in a shared
 * dirty mask and request a rebind. executeBindings later takes and clears that mask, re-reads only
 * the values whose bits are set, re-registers their LiveData observers and calls the matching
 * binding adapters. Clicks, item taps and the focus callback return through numbered listener
 * stubs that read the current view model at call time. The sheet state is two-way, and an included
 * tooltip binding is driven as a child that shares invalidation, lifecycle owner and pending
 * checks.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.priletro.presentation.BR;
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel;
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem;
import com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation;
import com.priletro.presentation.scenes.localmap.tooltip.TooltipViewModel;
import com.priletro.presentation.scenes.main.BottomSheetViewModel;
import com.priletro.presentation.ui.utils.BottomSheetContent;
import com.priletro.presentation.ui.utils.DetailedSheetBehavior;
import com.priletro.presentation.utils.view.BottomSheetBindingAdapter;

import java.util.List;

import kotlin.Unit;

/**
 * Implements the three listener interfaces so that each stub object built in the constructor can
 * call back into this instance with its own numeric source id; that id selects the action inside
 * the matching _internalCallback method near the end of the class.
 */
public class DetailedSheetViewBindingImpl extends DetailedSheetViewBinding implements com.priletro.presentation.generated.callback.OnClickListener.Listener, com.priletro.presentation.generated.callback.Function0.Listener, com.priletro.presentation.generated.callback.OnItemClicked.Listener {

    /**
     * Static layout description shared by all instances and filled once in the static block below;
     * mapBindings reads it to know which slots hold included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the twelve mapped slots. The view in slot 9 hosts one include whose binding
        // goes into slot 11, so mapBindings puts a LocalMapTooltipViewBinding there rather than a
        // plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(9, 
            new String[] {"local_map_tooltip_view"},
            new int[] {11},
            new int[] {com.priletro.presentation.R.layout.local_map_tooltip_view});
        // Null because no view is looked up only by id; every bound view comes from its slot in
        // the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView10;
    /**
     * Image button whose clicks go to the stub with source id 4, which calls backClicked, the same
     * action as the back button.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView5;
    /**
     * Frame that holds the tooltip include; its visibility follows
     * viewModel.bottomSheet.isDetailedSheetVisible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    /**
     * Child binding for the included tooltip layout. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it, and its listener and view model are
     * set from here.
     */
    @NonNull
    private final com.priletro.presentation.databinding.LocalMapTooltipViewBinding mboundView91;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback67;
    /**
     * Each callback field holds one stub made in the constructor with a fixed source id: 67 is id
     * 1, 68 is 2, 69 is 3, 70 is 4, 71 is 5 and 72 is 6. One instance per id is attached at the
     * first full bind and reused afterwards.
     */
    @NonNull
    private final View.OnClickListener mCallback70;
    @NonNull
    private final kotlin.jvm.functions.Function0 mCallback68;
    /**
     * Click stub with id 5, attached to the floating button; it passes the current map to
     * onGpsClicked.
     */
    @NonNull
    private final View.OnClickListener mCallback71;
    /**
     * Item-click stub with id 3, handed to setItems; it forwards the tapped DetailedSheetItem to
     * onItemClicked.
     */
    @NonNull
    private final com.priletro.presentation.scenes.detailedSheet.bindingadapters.OnItemClicked mCallback69;
    /**
     * Click stub with id 6, given to the tooltip binding as its listener; it calls tooltipClicked.
     */
    @NonNull
    private final View.OnClickListener mCallback72;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener detailedSheetContainerdetailedSheetStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the container reports a state change. It reads the container's current state
        // and writes it into bottomSheet.behaviorState, the reverse of the push done for bit 0x200
        // in executeBindings. If no bottom sheet variable is bound, or its behaviorState is null,
        // the change is dropped.
        @Override
        public void onChange() {
            // Inverse of bottomSheet.behaviorState.getValue()
            //         is bottomSheet.behaviorState.setValue(BottomSheetBindingAdapter.getDetailedSheetState(detailedSheetContainer))
            DetailedSheetBehavior.State callbackArg_0 = BottomSheetBindingAdapter.getDetailedSheetState(detailedSheetContainer);
            // bottomSheet
            BottomSheetViewModel bottomSheet = mBottomSheet;
            // bottomSheet != null
            boolean bottomSheetJavaLangObjectNull = false;
            // bottomSheet.behaviorState
            MediatorLiveData<DetailedSheetBehavior.State> bottomSheetBehaviorState = null;

            bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
            if (bottomSheetJavaLangObjectNull) {

                bottomSheetBehaviorState = bottomSheet.getBehaviorState();

                // LiveData.setValue must run on the main thread. The write notifies the observer
                // registered under local id 9, which sets 0x200 and schedules a rebind that passes
                // the same state back through setDetailedSheetState.
                if (bottomSheetBehaviorState != null) {
                    // read bottomSheet.behaviorState.setValue(callbackArg_0)
                    bottomSheetBehaviorState.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * One bit per tracked source; the mapping is listed at the end of the class. It starts with
     * every bit set, but the constructor's invalidateAll replaces that with 0x10000. Every read
     * and write happens under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a twelve-slot array with the tagged views
     * and the included binding; the private constructor then casts each slot.
     */
    public DetailedSheetViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DetailedSheetViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable fields, ids 0 through 12, used by
        // updateLiveDataRegistration and onFieldChange. The slot indexes 0 to 8 passed here must
        // match the order the layout was mapped in.
        super(bindingComponent, root, 13
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each view once the view is captured;
        // setRootTag then tags the root with this binding.
        this.backButton.setTag(null);
        this.bottomSheetParent.setTag(null);
        this.composeViewItem.setTag(null);
        this.detailedSheetContainer.setTag(null);
        this.detailledsheetToolbar.setTag(null);
        this.header.setTag(null);
        this.mboundView10 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.priletro.presentation.databinding.LocalMapTooltipViewBinding) bindings[11];
        // Registers the tooltip binding as a child so that it is tied to this binding's lifecycle
        // and rebinds.
        setContainedBinding(this.mboundView91);
        this.sections.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.priletro.presentation.generated.callback.OnClickListener(this, 1);
        // The stubs are created before invalidateAll so that the first executeBindings, which it
        // schedules, can attach them.
        mCallback70 = new com.priletro.presentation.generated.callback.OnClickListener(this, 4);
        mCallback68 = new com.priletro.presentation.generated.callback.Function0(this, 2);
        mCallback71 = new com.priletro.presentation.generated.callback.OnClickListener(this, 5);
        mCallback69 = new com.priletro.presentation.generated.callback.OnItemClicked(this, 3);
        mCallback72 = new com.priletro.presentation.generated.callback.OnClickListener(this, 6);
        // Queues the first full bind; no view shows bound data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bottomSheet == variableId) {
            setBottomSheet((BottomSheetViewModel) variable);
        }
        else if (BR.map == variableId) {
            setMap((com.priletro.presentation.ui.views.map.MapInterface) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DetailedSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomSheet(@Nullable BottomSheetViewModel BottomSheet) {
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.bottomSheet);
        super.requestRebind();
    }
    @Override
    public void setMap(@Nullable com.priletro.presentation.ui.views.map.MapInterface Map) {
        this.mMap = Map;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.map);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DetailedSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBackButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelToolTip((androidx.lifecycle.LiveData<com.priletro.presentation.scenes.localmap.tooltip.TooltipViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLocationEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBottomSheetIsDetailedSheetVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBottomSheetBottomSheetContent((androidx.lifecycle.LiveData<com.priletro.presentation.ui.utils.BottomSheetContent>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem>>) object, fieldId);
            case 6 :
                return onChangeViewModelBottomSheetIsDetailedBottomSheetFull((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsSendPictureEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsCameraZoomedOnUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeBottomSheetBehaviorState((androidx.lifecycle.MediatorLiveData<com.priletro.presentation.ui.utils.DetailedSheetBehavior.State>) object, fieldId);
            case 10 :
                return onChangeViewModelMainInfos((androidx.lifecycle.LiveData<com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation>) object, fieldId);
            case 11 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeBottomSheetDetailedSheetMustScrollToFuelItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit only for a whole-value change (BR._all), which is what a LiveData change
     * reports. Any other field id returns false, so no rebind is scheduled. The handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelIsBackButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBackButtonVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelToolTip(androidx.lifecycle.LiveData<com.priletro.presentation.scenes.localmap.tooltip.TooltipViewModel> ViewModelToolTip, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 0x4 shares the 0x18104 block with isCameraZoomedOnUser, so a change to either one
     * re-reads both values and calls isUserCentred again.
     */
    private boolean onChangeViewModelLocationEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationEnabled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelBottomSheetIsDetailedSheetVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBottomSheetIsDetailedSheetVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 0x10 is tested only together with 0x2000 and 0x10000, so a content change re-runs
     * mapPadding and nothing that depends on the view model.
     */
    private boolean onChangeBottomSheetBottomSheetContent(androidx.lifecycle.LiveData<com.priletro.presentation.ui.utils.BottomSheetContent> BottomSheetBottomSheetContent, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem>> ViewModelItems, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelBottomSheetIsDetailedBottomSheetFull(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBottomSheetIsDetailedBottomSheetFull, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelIsSendPictureEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSendPictureEnabled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Bit 0x100 is the second input of isUserCentred; see the location-enabled handler.
     */
    private boolean onChangeViewModelIsCameraZoomedOnUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCameraZoomedOnUser, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Bit 0x200 drives setDetailedSheetState. The inverse listener writes to the same LiveData, so
     * a state change from the container also lands here.
     */
    private boolean onChangeBottomSheetBehaviorState(androidx.lifecycle.MediatorLiveData<com.priletro.presentation.ui.utils.DetailedSheetBehavior.State> BottomSheetBehaviorState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Bit 0x400 feeds both the toolbar menu block (0x18c80) and the title block (0x18400), so one
     * mainInfos change updates the menu and the title text.
     */
    private boolean onChangeViewModelMainInfos(androidx.lifecycle.LiveData<com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation> ViewModelMainInfos, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * Bit 0x1000 is tested only in 0x1b020, so a change to the scroll flag re-submits the whole
     * item list to setItems together with the new flag.
     */
    private boolean onChangeBottomSheetDetailedSheetMustScrollToFuelItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomSheetDetailedSheetMustScrollToFuelItem, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomSheetViewModel bottomSheet = mBottomSheet;
        com.priletro.presentation.ui.views.map.MapInterface map = mMap;
        DetailedSheetViewModel viewModel = mViewModel;
        DetailedSheetBehavior.State bottomSheetBehaviorStateValue = null;
        BottomSheetContent bottomSheetBottomSheetContentValue = null;
        boolean safeUnboxBottomSheetDetailedSheetMustScrollToFuelItem = false;

        // Entered when bits for bottomSheet, its three LiveData, viewModel, items or the full
        // invalidate are set. Bits 0x20 and 0x8000 are included because the items call also needs
        // bottomSheet's scroll flag.
        if ((dirtyFlags & 0x1b230L) != 0) {


            // Re-reads bottomSheetContent only when bottomSheet, its content or the full
            // invalidate is dirty; otherwise the local stays null and mapPadding is skipped too.
            if ((dirtyFlags & 0x12010L) != 0) {
                    LiveData<BottomSheetContent> bottomSheetBottomSheetContent = null;

                    if (bottomSheet != null) {
                        // read bottomSheet.bottomSheetContent
                        bottomSheetBottomSheetContent = bottomSheet.getBottomSheetContent();
                    }
                    // Moves the observer in slot 4 to the current LiveData, or removes it when
                    // that is null, so a replaced bottomSheet no longer drives this binding.
                    updateLiveDataRegistration(4, bottomSheetBottomSheetContent);


                    if (bottomSheetBottomSheetContent != null) {
                        // read bottomSheet.bottomSheetContent.getValue()
                        bottomSheetBottomSheetContentValue = bottomSheetBottomSheetContent.getValue();
                    }
            }
            // Re-reads behaviorState for bit 0x200, bottomSheet or the full invalidate; a null
            // LiveData leaves the state null for setDetailedSheetState.
            if ((dirtyFlags & 0x12200L) != 0) {
                    MediatorLiveData<DetailedSheetBehavior.State> bottomSheetBehaviorState = null;

                    if (bottomSheet != null) {
                        // read bottomSheet.behaviorState
                        bottomSheetBehaviorState = bottomSheet.getBehaviorState();
                    }
                    updateLiveDataRegistration(9, bottomSheetBehaviorState);


                    if (bottomSheetBehaviorState != null) {
                        // read bottomSheet.behaviorState.getValue()
                        bottomSheetBehaviorStateValue = bottomSheetBehaviorState.getValue();
                    }
            }
            // Runs for items (0x20), the scroll flag (0x1000), either variable or the full
            // invalidate, because setItems takes both. A null LiveData or a null value unboxes to
            // false.
            if ((dirtyFlags & 0x1b020L) != 0) {
                    MutableLiveData<Boolean> bottomSheetDetailedSheetMustScrollToFuelItem = null;
                    Boolean bottomSheetDetailedSheetMustScrollToFuelItemValue = null;

                    if (bottomSheet != null) {
                        // read bottomSheet.detailedSheetMustScrollToFuelItem
                        bottomSheetDetailedSheetMustScrollToFuelItem = bottomSheet.getDetailedSheetMustScrollToFuelItem();
                    }
                    updateLiveDataRegistration(12, bottomSheetDetailedSheetMustScrollToFuelItem);


                    if (bottomSheetDetailedSheetMustScrollToFuelItem != null) {
                        // read bottomSheet.detailedSheetMustScrollToFuelItem.getValue()
                        bottomSheetDetailedSheetMustScrollToFuelItemValue = bottomSheetDetailedSheetMustScrollToFuelItem.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bottomSheet.detailedSheetMustScrollToFuelItem.getValue())
                    safeUnboxBottomSheetDetailedSheetMustScrollToFuelItem = androidx.databinding.ViewDataBinding.safeUnbox(bottomSheetDetailedSheetMustScrollToFuelItemValue);
            }
        }

        // Defaults for values computed below. Each view call is gated by the same mask as the
        // block that computes its inputs, so a default reaches a view only when the source itself
        // was null or unset.
        boolean safeUnboxViewModelIsBackButtonVisible = false;
        TooltipViewModel viewModelToolTipValue = null;
        boolean safeUnboxViewModelIsLocationEnabled = false;
        boolean safeUnboxViewModelIsCameraZoomedOnUser = false;
        boolean safeUnboxViewModelBottomSheetIsDetailedSheetVisible = false;
        boolean viewModelBottomSheetIsDetailedSheetVisibleNot = false;
        boolean safeUnboxViewModelBottomSheetIsDetailedBottomSheetFull = false;
        List<DetailedSheetItem> viewModelItemsValue = null;
        boolean safeUnboxViewModelIsSendPictureEnabled = false;
        MainInformation viewModelMainInfosValue = null;
        boolean safeUnboxViewModelIsFavorite = false;
        boolean viewModelMainInfosIsProfessional = false;
        boolean viewModelMainInfosIsNotNull = false;

        // Covers every bit read from viewModel, plus 0x1000 and 0x2000, which the items block
        // needs. Bits 0x10, 0x200 and 0x4000 are left out because nothing in this phase depends on
        // them.
        if ((dirtyFlags & 0x1bdefL) != 0) {


            // Back-button visibility; a missing view model or a null value becomes false.
            if ((dirtyFlags & 0x18001L) != 0) {
                    LiveData<Boolean> viewModelIsBackButtonVisible = null;
                    Boolean viewModelIsBackButtonVisibleValue = null;

                    if (viewModel != null) {
                        // read viewModel.isBackButtonVisible
                        viewModelIsBackButtonVisible = viewModel.isBackButtonVisible();
                    }
                    updateLiveDataRegistration(0, viewModelIsBackButtonVisible);


                    if (viewModelIsBackButtonVisible != null) {
                        // read viewModel.isBackButtonVisible.getValue()
                        viewModelIsBackButtonVisibleValue = viewModelIsBackButtonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBackButtonVisible.getValue())
                    safeUnboxViewModelIsBackButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBackButtonVisibleValue);
            }
            // The tooltip value is passed on unchanged to the child binding, including null.
            if ((dirtyFlags & 0x18002L) != 0) {
                    LiveData<TooltipViewModel> viewModelToolTip = null;

                    if (viewModel != null) {
                        // read viewModel.toolTip
                        viewModelToolTip = viewModel.getToolTip();
                    }
                    // Slot 1 follows viewModel.toolTip. Setting a new TooltipViewModel value sets
                    // 0x2 and hands the new object to the child.
                    updateLiveDataRegistration(1, viewModelToolTip);


                    if (viewModelToolTip != null) {
                        // read viewModel.toolTip.getValue()
                        viewModelToolTipValue = viewModelToolTip.getValue();
                    }
            }
            // Both location values are read together because isUserCentred takes both; a change to
            // either one re-registers both observers.
            if ((dirtyFlags & 0x18104L) != 0) {
                    LiveData<Boolean> viewModelIsLocationEnabled = null;
                    MutableLiveData<Boolean> viewModelIsCameraZoomedOnUser = null;
                    Boolean viewModelIsLocationEnabledValue = null;
                    Boolean viewModelIsCameraZoomedOnUserValue = null;

                    if (viewModel != null) {
                        // read viewModel.isLocationEnabled
                        viewModelIsLocationEnabled = viewModel.isLocationEnabled();
                        // read viewModel.isCameraZoomedOnUser
                        viewModelIsCameraZoomedOnUser = viewModel.isCameraZoomedOnUser();
                    }
                    updateLiveDataRegistration(2, viewModelIsLocationEnabled);
                    updateLiveDataRegistration(8, viewModelIsCameraZoomedOnUser);


                    if (viewModelIsLocationEnabled != null) {
                        // read viewModel.isLocationEnabled.getValue()
                        viewModelIsLocationEnabledValue = viewModelIsLocationEnabled.getValue();
                    }
                    if (viewModelIsCameraZoomedOnUser != null) {
                        // read viewModel.isCameraZoomedOnUser.getValue()
                        viewModelIsCameraZoomedOnUserValue = viewModelIsCameraZoomedOnUser.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLocationEnabled.getValue())
                    safeUnboxViewModelIsLocationEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLocationEnabledValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCameraZoomedOnUser.getValue())
                    safeUnboxViewModelIsCameraZoomedOnUser = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCameraZoomedOnUserValue);
            }
            // viewModel.bottomSheet is an object apart from the bottomSheet variable. It is
            // fetched only when viewModel, the full invalidate or one of its two LiveData bits is
            // dirty; no observer is registered on the property itself.
            if ((dirtyFlags & 0x18048L) != 0) {
                    BottomSheetViewModel viewModelBottomSheet = null;

                    if (viewModel != null) {
                        // read viewModel.bottomSheet
                        viewModelBottomSheet = viewModel.getBottomSheet();
                    }
                    // Example: if the value is null it unboxes to false, so the header and the
                    // tooltip frame are hidden and attachHeader receives true.
                    if ((dirtyFlags & 0x18008L)!= 0) {
                            LiveData<Boolean> viewModelBottomSheetIsDetailedSheetVisible = null;
                            Boolean viewModelBottomSheetIsDetailedSheetVisibleValue = null;

                            if (viewModelBottomSheet != null) {
                                // read viewModel.bottomSheet.isDetailedSheetVisible
                                viewModelBottomSheetIsDetailedSheetVisible = viewModelBottomSheet.isDetailedSheetVisible();
                            }
                            updateLiveDataRegistration(3, viewModelBottomSheetIsDetailedSheetVisible);


                            if (viewModelBottomSheetIsDetailedSheetVisible != null) {
                                // read viewModel.bottomSheet.isDetailedSheetVisible.getValue()
                                viewModelBottomSheetIsDetailedSheetVisibleValue = viewModelBottomSheetIsDetailedSheetVisible.getValue();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bottomSheet.isDetailedSheetVisible.getValue())
                            safeUnboxViewModelBottomSheetIsDetailedSheetVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomSheetIsDetailedSheetVisibleValue);


                            // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bottomSheet.isDetailedSheetVisible.getValue()))
                            viewModelBottomSheetIsDetailedSheetVisibleNot = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!safeUnboxViewModelBottomSheetIsDetailedSheetVisible));
                    }
                    // Toolbar visibility follows isDetailedBottomSheetFull; a null nested bottom
                    // sheet leaves it false.
                    if ((dirtyFlags & 0x18040L)!= 0) {
                            LiveData<Boolean> viewModelBottomSheetIsDetailedBottomSheetFull = null;
                            Boolean viewModelBottomSheetIsDetailedBottomSheetFullValue = null;

                            if (viewModelBottomSheet != null) {
                                // read viewModel.bottomSheet.isDetailedBottomSheetFull
                                viewModelBottomSheetIsDetailedBottomSheetFull = viewModelBottomSheet.isDetailedBottomSheetFull();
                            }
                            updateLiveDataRegistration(6, viewModelBottomSheetIsDetailedBottomSheetFull);


                            if (viewModelBottomSheetIsDetailedBottomSheetFull != null) {
                                // read viewModel.bottomSheet.isDetailedBottomSheetFull.getValue()
                                viewModelBottomSheetIsDetailedBottomSheetFullValue = viewModelBottomSheetIsDetailedBottomSheetFull.getValue();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bottomSheet.isDetailedBottomSheetFull.getValue())
                            safeUnboxViewModelBottomSheetIsDetailedBottomSheetFull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomSheetIsDetailedBottomSheetFullValue);
                    }
            }
            // Mask 0x1b020 includes bottomSheet's bits because the same setItems call carries the
            // scroll flag computed in the earlier block.
            if ((dirtyFlags & 0x1b020L) != 0) {
                    LiveData<List<DetailedSheetItem>> viewModelItems = null;

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(5, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsValue = viewModelItems.getValue();
                    }
            }
            // isSendPictureEnabled, mainInfos and isFavorite are read together because itemsMenu
            // takes all three; a change to any one of them re-reads and re-registers all three.
            if ((dirtyFlags & 0x18c80L) != 0) {
                    LiveData<Boolean> viewModelIsSendPictureEnabled = null;
                    LiveData<MainInformation> viewModelMainInfos = null;
                    LiveData<Boolean> viewModelIsFavorite = null;
                    Boolean viewModelIsSendPictureEnabledValue = null;
                    Boolean viewModelIsFavoriteValue = null;

                    if (viewModel != null) {
                        // read viewModel.isSendPictureEnabled
                        viewModelIsSendPictureEnabled = viewModel.isSendPictureEnabled();
                        // read viewModel.mainInfos
                        viewModelMainInfos = viewModel.getMainInfos();
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite();
                    }
                    updateLiveDataRegistration(7, viewModelIsSendPictureEnabled);
                    updateLiveDataRegistration(10, viewModelMainInfos);
                    updateLiveDataRegistration(11, viewModelIsFavorite);


                    if (viewModelIsSendPictureEnabled != null) {
                        // read viewModel.isSendPictureEnabled.getValue()
                        viewModelIsSendPictureEnabledValue = viewModelIsSendPictureEnabled.getValue();
                    }
                    if (viewModelMainInfos != null) {
                        // read viewModel.mainInfos.getValue()
                        viewModelMainInfosValue = viewModelMainInfos.getValue();
                    }


                    if (viewModelIsFavorite != null) {
                        // read viewModel.isFavorite.getValue()
                        viewModelIsFavoriteValue = viewModelIsFavorite.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendPictureEnabled.getValue())
                    safeUnboxViewModelIsSendPictureEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSendPictureEnabledValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite.getValue())
                    safeUnboxViewModelIsFavorite = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteValue);
                    // isProfessional stays false while mainInfos holds no value.
                    if (viewModelMainInfosValue != null) {
                        // read viewModel.mainInfos.getValue().isProfessional
                        viewModelMainInfosIsProfessional = viewModelMainInfosValue.isProfessional();
                    }
                    // Runs only when mainInfos, viewModel or the full invalidate is dirty. It
                    // records which side of the title ternary applies by setting local bit 0x40000
                    // when a value is present or 0x20000 when it is absent, so proName is read
                    // only when there is a value.
                    if ((dirtyFlags & 0x18400L) != 0) {
                        // read (viewModel.mainInfos.getValue()) != (null)
                        viewModelMainInfosIsNotNull = (viewModelMainInfosValue) != (null);
                        if (viewModelMainInfosIsNotNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
            }
        }

        java.lang.String viewModelMainInfosProName = null;
        java.lang.String viewModelMainInfosIsNotNullViewModelMainInfosProName = null;
        // Example: mainInfos holds a value, so 0x40000 was set above and getProName is called;
        // with no value this read is skipped and the name stays null.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModelMainInfosValue != null) {
                    // read viewModel.mainInfos.getValue().proName
                    viewModelMainInfosProName = viewModelMainInfosValue.getProName();
                }
        }
        // The title is proName when mainInfos has a value and null otherwise; when mainInfos is
        // empty, titleBar receives null.
        if ((dirtyFlags & 0x18400L) != 0) {

                // read (viewModel.mainInfos.getValue()) != (null)?(viewModel.mainInfos.getValue().proName):(null)
                viewModelMainInfosIsNotNullViewModelMainInfosProName = viewModelMainInfosIsNotNull ? viewModelMainInfosProName : null;
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {

            // Runs only on a full invalidate. It attaches the click stubs and the tooltip
            // listener, applies the top inset to the parent, wires the container's state listener
            // that feeds the inverse binding, and marks the list as fixed-size. None of these
            // steps depend on variable values.
            this.backButton.setOnClickListener(mCallback67);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applyDetailedSheetSystemWindowTopInset(this.bottomSheetParent, true);
            com.priletro.presentation.utils.view.BottomSheetBindingAdapter.setDetailedSheetStateListener(this.detailedSheetContainer, (androidx.databinding.InverseBindingListener)detailedSheetContainerdetailedSheetStateAttrChanged);
            this.mboundView10.setOnClickListener(mCallback71);
            this.mboundView5.setOnClickListener(mCallback70);
            this.mboundView91.setListener(mCallback72);
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.setFixedSize(this.sections, true);
        }
        // Bits 0x8000 or 0x10000 alone also re-run this, so a new view model always refreshes the
        // back button's visibility.
        if ((dirtyFlags & 0x18001L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.backButton, safeUnboxViewModelIsBackButtonVisible);
        }
        // blocHeader receives the whole view model and runs again only on a new view model or a
        // full invalidate, not when any of its LiveData emit.
        if ((dirtyFlags & 0x18000L) != 0) {

            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.blocHeader(this.composeViewItem, viewModel);
        }
        // Pushes the stored state into the container; the inverse listener carries changes in the
        // other direction.
        if ((dirtyFlags & 0x12200L) != 0) {

            com.priletro.presentation.utils.view.BottomSheetBindingAdapter.setDetailedSheetState(this.detailedSheetContainer, bottomSheetBehaviorStateValue);
        }
        // attachHeader receives the negation of sheet visibility, while the header and the tooltip
        // frame are shown with the value itself.
        if ((dirtyFlags & 0x18008L) != 0) {

            com.priletro.presentation.utils.view.BottomSheetBindingAdapter.attachHeader(this.detailedSheetContainer, this.header, viewModelBottomSheetIsDetailedSheetVisibleNot);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.header, safeUnboxViewModelBottomSheetIsDetailedSheetVisible);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView9, safeUnboxViewModelBottomSheetIsDetailedSheetVisible);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.detailledsheetToolbar, safeUnboxViewModelBottomSheetIsDetailedBottomSheetFull);
        }
        // Rebuilds the toolbar menu from the professional flag, the favorite flag and the
        // send-picture flag whenever any of the three sources changes.
        if ((dirtyFlags & 0x18c80L) != 0) {

            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.itemsMenu(this.detailledsheetToolbar, viewModelMainInfosIsProfessional, safeUnboxViewModelIsFavorite, safeUnboxViewModelIsSendPictureEnabled);
        }
        // Passes camera-zoomed first and location-enabled second; both default to false when the
        // view model or a value is missing.
        if ((dirtyFlags & 0x18104L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isUserCentred(this.mboundView10, safeUnboxViewModelIsCameraZoomedOnUser, safeUnboxViewModelIsLocationEnabled);
        }
        // Hands the tooltip value to the child, which applies it when it is flushed at the end of
        // this method.
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView91.setViewModel(viewModelToolTipValue);
        }
        // Receives the item list, the item-click stub (id 3), the unboxed scroll flag and the
        // focus stub (id 2); a missing view model yields a null list.
        if ((dirtyFlags & 0x1b020L) != 0) {

            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.setItems(this.sections, viewModelItemsValue, mCallback69, safeUnboxBottomSheetDetailedSheetMustScrollToFuelItem, mCallback68);
        }
        // Runs only when the bottomSheet variable, its content or the full invalidate is dirty;
        // the back button is passed in as well.
        if ((dirtyFlags & 0x12010L) != 0) {

            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.mapPadding(this.sections, bottomSheetBottomSheetContentValue, bottomSheet, this.backButton);
        }
        // Re-runs only when a new bottomSheet variable is set or on a full invalidate; LiveData
        // changes do not trigger it.
        if ((dirtyFlags & 0x12000L) != 0) {

            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.observeSlideOffsetOf(this.sections, this.backButton, bottomSheet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBar, viewModelMainInfosIsNotNullViewModelMainInfosProName);
        }
        // Flushes the included tooltip binding after its view model was set above, so it renders
        // in the same pass.
        executeBindingsOn(mboundView91);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1, 4, 5 and 6 are the click stubs for the back button, the image button, the
        // floating button and the tooltip; ids 1 and 4 both call backClicked. Each case reads
        // mViewModel once into a local and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DetailedSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.backClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                DetailedSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.tooltipClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                DetailedSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.backClicked();
                }
                break;
            }
            // The map is read from the field at click time and passed on as-is, even when it is
            // null; only the view model is null-checked.
            case 5: {
                // localize variables for thread safety
                // viewModel
                DetailedSheetViewModel viewModel = mViewModel;
                // map
                com.priletro.presentation.ui.views.map.MapInterface map = mMap;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGpsClicked(map);
                }
                break;
            }
        }
    }
    @Override
    public final Unit _internalCallbackInvoke(int sourceId  ) {
        // localize variables for thread safety
        // viewModel
        DetailedSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.handleFocusSheetDetail();
        }
        return null;
    }
    @Override
    public final Unit _internalCallbackInvoke1234(int sourceId , com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DetailedSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClicked(callbackArg_0);
        }
        return null;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isBackButtonVisible
        flag 1 (0x2L): viewModel.toolTip
        flag 2 (0x4L): viewModel.isLocationEnabled
        flag 3 (0x8L): viewModel.bottomSheet.isDetailedSheetVisible
        flag 4 (0x10L): bottomSheet.bottomSheetContent
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel.bottomSheet.isDetailedBottomSheetFull
        flag 7 (0x80L): viewModel.isSendPictureEnabled
        flag 8 (0x100L): viewModel.isCameraZoomedOnUser
        flag 9 (0x200L): bottomSheet.behaviorState
        flag 10 (0x400L): viewModel.mainInfos
        flag 11 (0x800L): viewModel.isFavorite
        flag 12 (0x1000L): bottomSheet.detailedSheetMustScrollToFuelItem
        flag 13 (0x2000L): bottomSheet
        flag 14 (0x4000L): map
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): (viewModel.mainInfos.getValue()) != (null)?(viewModel.mainInfos.getValue().proName):(null), false branch
        flag 18 (0x40000L): (viewModel.mainInfos.getValue()) != (null)?(viewModel.mainInfos.getValue().proName):(null), true branch
      flag mapping end*/
}
