/*
 * Binds a search results screen's views to three variables: a BottomSheetViewModel, a
 * ResponseListViewModel and a MapInterface. Setters and LiveData change handlers each set one bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads
 * only the LiveData whose masks match, registers observers for them again, and pushes the values
 * into views through binding adapters. Clicks flow the other way: each listener carries a source
 * id, which the two _internalCallbackOnClick methods route to a view model method. The bottom
 * sheet's state is two-way, and the two included layouts are invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;

/**
 * Implements both callback Listener interfaces so the listener objects built in the constructor
 * can call back into this binding with the source id they were given.
 */
public class SearchResultViewBindingImpl extends SearchResultViewBinding implements com.priletro.presentation.generated.callback.FilterSuggestionModelClickListener.Listener, com.priletro.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Holds 22 slots, matching the count passed to mapBindings. Slot 10 contains the
     * list_response_view include, whose binding is stored at slot 14. Slot 12 contains the
     * local_map_tooltip_view include, whose binding is stored at slot 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get slots 16 to 21 here, so mapBindings can
     * still hand them to the base class constructor, for example the header at 16 and
     * responseListHeader at 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(10, 
            new String[] {"list_response_view"},
            new int[] {14},
            new int[] {com.priletro.presentation.R.layout.list_response_view});
        sIncludes.setIncludes(12, 
            new String[] {"local_map_tooltip_view"},
            new int[] {15},
            new int[] {com.priletro.presentation.R.layout.local_map_tooltip_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priletro.presentation.R.id.header, 16);
        sViewsWithIds.put(com.priletro.presentation.R.id.responseListHeader, 17);
        sViewsWithIds.put(com.priletro.presentation.R.id.search_icon, 18);
        sViewsWithIds.put(com.priletro.presentation.R.id.top_guide, 19);
        sViewsWithIds.put(com.priletro.presentation.R.id.barrier, 20);
        sViewsWithIds.put(com.priletro.presentation.R.id.bottomGuide, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The container that holds the response list include; its clickable and focusable flags follow
     * isBottomSheetDraggable in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Binding of the tooltip include. It comes from slot 15, not 12, because slot 12 is the
     * container the include sits in.
     */
    @NonNull
    private final com.priletro.presentation.databinding.LocalMapTooltipViewBinding mboundView12;
    // listeners
    private final com.priletro.presentation.scenes.locality.FilterSuggestionModelClickListener mCallback6;
    /**
     * Each listener is built once in the constructor and attached once when the all bit is set.
     * Its source id is one less than the number in its name: mCallback2 carries 1, which
     * _internalCallbackOnClick routes to onResetSearch, and mCallback8 carries 7, which routes to
     * onTooltipClicked.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private OnLastItemFocusedListenerImpl mViewModelHandleFocusSuggestListComPriletroPresentationScenesLocalityOnLastItemFocusedListener;
    /**
     * This holder and the focus listener holder above are created on first use in executeBindings
     * and then reused. Each pass only points them at the current view model through setValue.
     */
    private Function0Impl mViewModelOnSearchHereClickedKotlinJvmFunctionsFunction0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bottomSheetSearchstateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the bottom sheet view reports a state change. It reads the view's current
        // state and writes it into the bottom sheet model's MutableLiveData, so the model follows
        // drags the user makes on the sheet.
        @Override
        public void onChange() {
            // Inverse of bottomSheet.getBottomSheetState()
            //         is bottomSheet.getBottomSheetState().setValue(state)
            com.priletro.presentation.ui.utils.BottomSheetState state = com.priletro.presentation.utils.view.BottomSheetBindingAdapter.getState(bottomSheetSearch);
            // localize variables for thread safety
            // workerState == null
            boolean workerStateJavaLangObjectNull = false;
            // workerState
            androidx.lifecycle.MutableLiveData<com.priletro.presentation.ui.utils.BottomSheetState> workerState = null;
            // bottomSheet
            com.priletro.presentation.scenes.main.BottomSheetViewModel bottomSheet = mBottomSheet;
            // bottomSheet != null
            boolean bottomSheetJavaLangObjectNull = false;



            // If there is no bottom sheet model, or its state LiveData is null, the view's new
            // state is dropped and nothing is written.
            bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
            if (bottomSheetJavaLangObjectNull) {


                workerState = bottomSheet.getBottomSheetState();

                workerStateJavaLangObjectNull = (workerState) == (null);
                if (!workerStateJavaLangObjectNull) {



                    // MutableLiveData.setValue must be called on the main thread. The write also
                    // reaches this binding's observer on slot 15, which sets bit 0x8000, so the
                    // next pass calls setState with the value that was just stored.
                    workerState.setValue(state);
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills 22 slots, using sIncludes for the two includes
     * and sViewsWithIds for the id-only views.
     */
    public SearchResultViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to the base class is the number of observable slots, ids 0 to 17, that
     * onFieldChange dispatches. Each cast picks a slot by index, and the order must match the base
     * class constructor's parameters.
     */
    private SearchResultViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.view.View) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.priletro.presentation.databinding.ListResponseViewBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[5]
            , (android.widget.Space) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            );
        // Clearing each tag removes the marker the layout used so mapBindings could find that
        // bound view.
        this.aboveBottomSheetContainer.setTag(null);
        this.ambiguity.setTag(null);
        this.backAction.setTag(null);
        this.bottomSheetSearch.setTag(null);
        this.cardView.setTag(null);
        this.filterSuggestions.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Read from slot 15, where mapBindings placed the included tooltip binding.
        this.mboundView12 = (com.priletro.presentation.databinding.LocalMapTooltipViewBinding) bindings[15];
        // Registers both includes as children of this binding before any binding pass uses them.
        setContainedBinding(this.mboundView12);
        setContainedBinding(this.responseList);
        this.searchField.setTag(null);
        this.searchHereButton.setTag(null);
        this.space.setTag(null);
        this.statusBarSpace.setTag(null);
        this.toggleSortingMode.setTag(null);
        this.zoomLocationFloatingActionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.priletro.presentation.generated.callback.FilterSuggestionModelClickListener(this, 5);
        // The number given to each listener becomes the sourceId that _internalCallbackOnClick
        // switches on. mCallback2 through mCallback8 use 1 to 7, with 5 going to the filter
        // suggestion listener.
        mCallback2 = new com.priletro.presentation.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.priletro.presentation.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.priletro.presentation.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.priletro.presentation.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.priletro.presentation.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.priletro.presentation.generated.callback.OnClickListener(this, 2);
        // Sets the all bit so the first pass writes every view and attaches every listener.
        invalidateAll();
    }

    /**
     * Assigns 0x200000 instead of OR-ing it in, which discards any pending bits. Nothing is lost,
     * because that bit is in every mask executeBindings tests against the incoming flags. Only
     * 0x400000 is not, and that bit is set inside the pass itself.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is changed by setters, by LiveData observers and by executeBindings, so
        // every read and write of it is done under this lock.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        responseList.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, or if either include still has work pending;
     * otherwise it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (responseList.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so a caller setting variables
     * generically can tell whether the value was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bottomSheet == variableId) {
            setBottomSheet((com.priletro.presentation.scenes.main.BottomSheetViewModel) variable);
        }
        else if (BR.map == variableId) {
            setMap((com.priletro.presentation.ui.views.map.MapInterface) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 18, 0x40000. That bit appears in the masks for every bottom sheet LiveData read and
     * in slideOffset, searchExpandedOffset, the elevation adapters and filterSuggestions, so a new
     * model refreshes all of them.
     */
    @Override
    public void setBottomSheet(@Nullable com.priletro.presentation.scenes.main.BottomSheetViewModel BottomSheet) {
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.bottomSheet);
        super.requestRebind();
    }
    /**
     * Sets bit 19, 0x80000, but no mask in executeBindings contains that bit. The map is read only
     * when the location button is clicked, in case 6 of _internalCallbackOnClick.
     */
    @Override
    public void setMap(@Nullable com.priletro.presentation.ui.views.map.MapInterface Map) {
        this.mMap = Map;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.map);
        super.requestRebind();
    }
    /**
     * Sets bit 20, 0x100000, which is part of every view model mask. Swapping the view model
     * re-reads all of its LiveData and registers observers on the new instances.
     */
    @Override
    public void setViewModel(@Nullable com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so their LiveData observers follow the same lifecycle as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        responseList.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id is the slot number given to updateLiveDataRegistration, and it is also
     * the bit position its handler sets. For example, slot 11 (selectedSort) sets 1 << 11 = 0x800.
     * An unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolTip((androidx.lifecycle.LiveData<com.priletro.presentation.scenes.localmap.tooltip.TooltipViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSearchHereVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeResponseList((com.priletro.presentation.databinding.ListResponseViewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsFilterVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBottomSheetIsAmbiguityVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSuggestedFilters((androidx.lifecycle.LiveData<java.util.List<com.priletro.domain.resources.models.ResponseListFilterSuggestion>>) object, fieldId);
            case 7 :
                return onChangeBottomSheetBottomSheetContent((androidx.lifecycle.LiveData<com.priletro.presentation.ui.utils.BottomSheetContent>) object, fieldId);
            case 8 :
                return onChangeViewModelIsSortVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsCameraZoomedOnUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelSelectedSort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeBottomSheetIsBottomSheetDraggable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeBottomSheetIsResponseListOrAmbiguityVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsClusterSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeBottomSheetBottomSheetState((androidx.lifecycle.MutableLiveData<com.priletro.presentation.ui.utils.BottomSheetState>) object, fieldId);
            case 16 :
                return onChangeBottomSheetIsResponseListBottomSheetFull((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId equals BR._all; any other id returns false and schedules nothing.
     * Bit 0x1 makes the next pass hand the new tooltip value to the included tooltip binding.
     */
    private boolean onChangeViewModelToolTip(androidx.lifecycle.LiveData<com.priletro.presentation.scenes.localmap.tooltip.TooltipViewModel> ViewModelToolTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads location enablement, which feeds isUserCentred on the zoom-to-location
     * button together with the camera flag.
     */
    private boolean onChangeViewModelLocationEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes setSearchHereButton, which also needs the loading flag, so both are
     * re-read in the same block.
     */
    private boolean onChangeViewModelIsSearchHereVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSearchHereVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseList(com.priletro.presentation.databinding.ListResponseViewBinding ResponseList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the filter suggestions' visibility and, through mask 0x340110, the
     * sort-or-filter value used by the space and by searchExpandedOffset.
     */
    private boolean onChangeViewModelIsFilterVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFilterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 toggles the ambiguity view's visibility.
     */
    private boolean onChangeBottomSheetIsAmbiguityVisible(androidx.lifecycle.LiveData<java.lang.Boolean> BottomSheetIsAmbiguityVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-runs filterSuggestions with the new list.
     */
    private boolean onChangeViewModelSuggestedFilters(androidx.lifecycle.LiveData<java.util.List<com.priletro.domain.resources.models.ResponseListFilterSuggestion>> ViewModelSuggestedFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes the sheet's peek height from the new content value.
     */
    private boolean onChangeBottomSheetBottomSheetContent(androidx.lifecycle.LiveData<com.priletro.presentation.ui.utils.BottomSheetContent> BottomSheetBottomSheetContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the toggleSortingMode visibility, the space and searchExpandedOffset. It
     * also chooses between the derived bits 0x400000 and 0x800000.
     */
    private boolean onChangeViewModelIsSortVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSortVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads the camera flag and location enablement together for isUserCentred.
     */
    private boolean onChangeViewModelIsCameraZoomedOnUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCameraZoomedOnUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads the loading flag along with search-here visibility, because
     * setSearchHereButton takes both.
     */
    private boolean onChangeViewModelIsLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rebuilds the sort title string used as toggleSortingMode's content description.
     */
    private boolean onChangeViewModelSelectedSort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 updates the sheet's draggable flag and the clickable and focusable state of
     * mboundView10.
     */
    private boolean onChangeBottomSheetIsBottomSheetDraggable(androidx.lifecycle.LiveData<java.lang.Boolean> BottomSheetIsBottomSheetDraggable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 controls the visibility of the root coordinator layout.
     */
    private boolean onChangeBottomSheetIsResponseListOrAmbiguityVisible(androidx.lifecycle.LiveData<java.lang.Boolean> BottomSheetIsResponseListOrAmbiguityVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the back action animation and the card's visibility, both with the
     * inverted value.
     */
    private boolean onChangeViewModelIsClusterSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsClusterSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 pushes the stored state onto the bottom sheet view through setState.
     */
    private boolean onChangeBottomSheetBottomSheetState(androidx.lifecycle.MutableLiveData<com.priletro.presentation.ui.utils.BottomSheetState> BottomSheetBottomSheetState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes elevation and stroke on the search bar views and re-runs
     * filterSuggestions with the negated flag.
     */
    private boolean onChangeBottomSheetIsResponseListBottomSheetFull(androidx.lifecycle.LiveData<java.lang.Boolean> BottomSheetIsResponseListBottomSheetFull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 updates the search field's text and its formatted content description.
     */
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A LiveData change that arrives
        // during this pass sets a fresh bit and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running mid-pass cannot mix two
        // different objects within one pass.
        com.priletro.presentation.scenes.main.BottomSheetViewModel bottomSheet = mBottomSheet;
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        // Each local keeps its null or false default when its block is skipped. Each view write
        // below uses a mask contained in the mask of the block that computes its input, so a
        // default only reaches a view when the model or LiveData really is null.
        androidx.lifecycle.LiveData<java.lang.Boolean> bottomSheetIsAmbiguityVisible = null;
        java.lang.Boolean bottomSheetIsAmbiguityVisibleGetValue = null;
        boolean bottomSheetIsAmbiguityVisibleUnboxed = false;
        androidx.lifecycle.LiveData<com.priletro.presentation.ui.utils.BottomSheetContent> bottomSheetBottomSheetContent = null;
        com.priletro.presentation.ui.utils.BottomSheetContent bottomSheetBottomSheetContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> bottomSheetIsBottomSheetDraggable = null;
        java.lang.Boolean bottomSheetIsBottomSheetDraggableGetValue = null;
        boolean bottomSheetIsBottomSheetDraggableUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> bottomSheetIsResponseListOrAmbiguityVisible = null;
        java.lang.Boolean bottomSheetIsResponseListOrAmbiguityVisibleGetValue = null;
        boolean bottomSheetIsResponseListOrAmbiguityVisibleUnboxed = false;
        androidx.lifecycle.MutableLiveData<com.priletro.presentation.ui.utils.BottomSheetState> bottomSheetBottomSheetState = null;
        com.priletro.presentation.ui.utils.BottomSheetState bottomSheetBottomSheetStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> bottomSheetIsResponseListBottomSheetFull = null;
        java.lang.Boolean bottomSheetIsResponseListBottomSheetFullGetValue = null;
        boolean bottomSheetIsResponseListBottomSheetFullUnboxed = false;
        boolean bottomSheetIsResponseListBottomSheetFullUnboxedFalse = false;
        androidx.lifecycle.LiveData<java.util.List<com.priletro.domain.resources.models.ResponseListFilterSuggestion>> viewModelSuggestedFilters = null;
        java.util.List<com.priletro.domain.resources.models.ResponseListFilterSuggestion> viewModelSuggestedFiltersGetValue = null;
        com.priletro.presentation.scenes.locality.OnLastItemFocusedListener viewModelHandleFocusSuggestListListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSearchHereVisible = null;
        java.lang.Boolean viewModelIsSearchHereVisibleGetValue = null;
        boolean viewModelIsSearchHereVisibleUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingLiveData = null;
        java.lang.Boolean viewModelIsLoadingLiveDataGetValue = null;
        boolean viewModelIsLoadingLiveDataUnboxed = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnSearchHereClickedFunction0 = null;
        androidx.lifecycle.LiveData<com.priletro.presentation.scenes.localmap.tooltip.TooltipViewModel> viewModelToolTip = null;
        com.priletro.presentation.scenes.localmap.tooltip.TooltipViewModel viewModelToolTipGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLocationEnabled = null;
        java.lang.Boolean viewModelLocationEnabledGetValue = null;
        boolean viewModelLocationEnabledUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCameraZoomedOnUser = null;
        java.lang.Boolean viewModelIsCameraZoomedOnUserGetValue = null;
        boolean viewModelIsCameraZoomedOnUserUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFilterVisible = null;
        java.lang.Boolean viewModelIsFilterVisibleGetValue = null;
        boolean viewModelIsFilterVisibleUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSortVisible = null;
        java.lang.Boolean viewModelIsSortVisibleGetValue = null;
        boolean viewModelIsSortVisibleUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedSort = null;
        java.lang.String viewModelSelectedSortGetValue = null;
        java.lang.String toggleSortingModeSortTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClusterSelected = null;
        java.lang.Boolean viewModelIsClusterSelectedGetValue = null;
        boolean viewModelIsClusterSelectedUnboxedFalse = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchQuery = null;
        java.lang.String viewModelSearchQueryGetValue = null;
        java.lang.String searchFieldSearchQuery = null;
        boolean viewModelIsSortVisibleOrFilterVisible = false;


        // The outer mask joins the bottom sheet read masks, so the whole section is skipped when
        // no related bit is set.
        if (((dirtyFlags & 0x35b1f0L) != 0)) {


                // Mask 0x240020 is all, bottomSheet and isAmbiguityVisible.
                if (((dirtyFlags & 0x240020L) != 0)) {

                        if (bottomSheet != null) {
                            // read bottomSheet.isAmbiguityVisible()
                            bottomSheetIsAmbiguityVisible = bottomSheet.isAmbiguityVisible();
                        }
                        // Registers the observer for slot 5. Passing null, as happens when
                        // bottomSheet is null, drops the observer left from an earlier model.
                        updateLiveDataRegistration(5, bottomSheetIsAmbiguityVisible);


                        if (bottomSheetIsAmbiguityVisible != null) {
                            // read bottomSheet.isAmbiguityVisible().getValue()
                            bottomSheetIsAmbiguityVisibleGetValue = bottomSheetIsAmbiguityVisible.getValue();
                        }


                        // read BindingUtil.unboxBoolean(bottomSheet.isAmbiguityVisible().getValue())
                        bottomSheetIsAmbiguityVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(bottomSheetIsAmbiguityVisibleGetValue);
                }
                // Mask 0x240080 is all, bottomSheet and bottomSheetContent; the raw value goes to
                // searchPeekHeight.
                if (((dirtyFlags & 0x240080L) != 0)) {

                        if (bottomSheet != null) {
                            // read bottomSheet.getBottomSheetContent()
                            bottomSheetBottomSheetContent = bottomSheet.getBottomSheetContent();
                        }
                        updateLiveDataRegistration(7, bottomSheetBottomSheetContent);


                        if (bottomSheetBottomSheetContent != null) {
                            // read bottomSheet.getBottomSheetContent().getValue()
                            bottomSheetBottomSheetContentGetValue = bottomSheetBottomSheetContent.getValue();
                        }
                }
                // Mask 0x241000 is all, bottomSheet and isBottomSheetDraggable.
                if (((dirtyFlags & 0x241000L) != 0)) {

                        if (bottomSheet != null) {
                            // read bottomSheet.isBottomSheetDraggable()
                            bottomSheetIsBottomSheetDraggable = bottomSheet.isBottomSheetDraggable();
                        }
                        updateLiveDataRegistration(12, bottomSheetIsBottomSheetDraggable);


                        if (bottomSheetIsBottomSheetDraggable != null) {
                            // read bottomSheet.isBottomSheetDraggable().getValue()
                            bottomSheetIsBottomSheetDraggableGetValue = bottomSheetIsBottomSheetDraggable.getValue();
                        }


                        // read BindingUtil.unboxBoolean(bottomSheet.isBottomSheetDraggable().getValue())
                        bottomSheetIsBottomSheetDraggableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(bottomSheetIsBottomSheetDraggableGetValue);
                }
                // Mask 0x242000 is all, bottomSheet and isResponseListOrAmbiguityVisible.
                if (((dirtyFlags & 0x242000L) != 0)) {

                        if (bottomSheet != null) {
                            // read bottomSheet.isResponseListOrAmbiguityVisible()
                            bottomSheetIsResponseListOrAmbiguityVisible = bottomSheet.isResponseListOrAmbiguityVisible();
                        }
                        updateLiveDataRegistration(13, bottomSheetIsResponseListOrAmbiguityVisible);


                        if (bottomSheetIsResponseListOrAmbiguityVisible != null) {
                            // read bottomSheet.isResponseListOrAmbiguityVisible().getValue()
                            bottomSheetIsResponseListOrAmbiguityVisibleGetValue = bottomSheetIsResponseListOrAmbiguityVisible.getValue();
                        }


                        // read BindingUtil.unboxBoolean(bottomSheet.isResponseListOrAmbiguityVisible().getValue())
                        bottomSheetIsResponseListOrAmbiguityVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(bottomSheetIsResponseListOrAmbiguityVisibleGetValue);
                }
                // Mask 0x248000 is all, bottomSheet and bottomSheetState. The value stays boxed,
                // so a null state reaches setState unchanged.
                if (((dirtyFlags & 0x248000L) != 0)) {

                        if (bottomSheet != null) {
                            // read bottomSheet.getBottomSheetState()
                            bottomSheetBottomSheetState = bottomSheet.getBottomSheetState();
                        }
                        updateLiveDataRegistration(15, bottomSheetBottomSheetState);


                        if (bottomSheetBottomSheetState != null) {
                            // read bottomSheet.getBottomSheetState().getValue()
                            bottomSheetBottomSheetStateGetValue = bottomSheetBottomSheetState.getValue();
                        }
                }
                // Besides the bottom sheet bits, mask 0x350040 also holds the viewModel and
                // suggestedFilters bits, because filterSuggestions needs this flag recomputed
                // whenever any of its inputs change.
                if (((dirtyFlags & 0x350040L) != 0)) {

                        if (bottomSheet != null) {
                            // read bottomSheet.isResponseListBottomSheetFull()
                            bottomSheetIsResponseListBottomSheetFull = bottomSheet.isResponseListBottomSheetFull();
                        }
                        updateLiveDataRegistration(16, bottomSheetIsResponseListBottomSheetFull);


                        if (bottomSheetIsResponseListBottomSheetFull != null) {
                            // read bottomSheet.isResponseListBottomSheetFull().getValue()
                            bottomSheetIsResponseListBottomSheetFullGetValue = bottomSheetIsResponseListBottomSheetFull.getValue();
                        }


                        // read BindingUtil.unboxBoolean(bottomSheet.isResponseListBottomSheetFull().getValue())
                        bottomSheetIsResponseListBottomSheetFullUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(bottomSheetIsResponseListBottomSheetFullGetValue);
                        // read BindingUtil.unboxBoolean(bottomSheet.isResponseListBottomSheetFull().getValue()) == false
                        bottomSheetIsResponseListBottomSheetFullUnboxedFalse = !bottomSheetIsResponseListBottomSheetFullUnboxed;
                }
        }
        // The outer mask joins every view model read mask below; bits such as 0x80000 alone skip
        // this section.
        if (((dirtyFlags & 0x374f57L) != 0)) {


                // Mask 0x350040 matches the one used above, so the suggestion list, the focus
                // listener and the negated full-sheet flag are always refreshed together.
                if (((dirtyFlags & 0x350040L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel::handleFocusSuggestList
                            viewModelHandleFocusSuggestListListener = (((mViewModelHandleFocusSuggestListComPriletroPresentationScenesLocalityOnLastItemFocusedListener == null) ? (mViewModelHandleFocusSuggestListComPriletroPresentationScenesLocalityOnLastItemFocusedListener = new OnLastItemFocusedListenerImpl()) : mViewModelHandleFocusSuggestListComPriletroPresentationScenesLocalityOnLastItemFocusedListener).setValue(viewModel));
                            // read viewModel.getSuggestedFilters()
                            viewModelSuggestedFilters = viewModel.getSuggestedFilters();
                        }
                        updateLiveDataRegistration(6, viewModelSuggestedFilters);


                        if (viewModelSuggestedFilters != null) {
                            // read viewModel.getSuggestedFilters().getValue()
                            viewModelSuggestedFiltersGetValue = viewModelSuggestedFilters.getValue();
                        }
                }
                // Mask 0x300404 is all, viewModel, isLoadingLiveData and isSearchHereVisible. The
                // click function and both flags are read together because setSearchHereButton
                // takes all three.
                if (((dirtyFlags & 0x300404L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel::onSearchHereClicked
                            viewModelOnSearchHereClickedFunction0 = (((mViewModelOnSearchHereClickedKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnSearchHereClickedKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnSearchHereClickedKotlinJvmFunctionsFunction0).setValue(viewModel));
                            // read viewModel.isSearchHereVisible()
                            viewModelIsSearchHereVisible = viewModel.isSearchHereVisible();
                            // read viewModel.isLoadingLiveData()
                            viewModelIsLoadingLiveData = viewModel.isLoadingLiveData();
                        }
                        // Slots 2 and 10 are registered separately so a change to either one sets
                        // only its own bit, 0x4 or 0x400, and both bits lead back into this block.
                        updateLiveDataRegistration(2, viewModelIsSearchHereVisible);
                        updateLiveDataRegistration(10, viewModelIsLoadingLiveData);


                        if (viewModelIsSearchHereVisible != null) {
                            // read viewModel.isSearchHereVisible().getValue()
                            viewModelIsSearchHereVisibleGetValue = viewModelIsSearchHereVisible.getValue();
                        }
                        if (viewModelIsLoadingLiveData != null) {
                            // read viewModel.isLoadingLiveData().getValue()
                            viewModelIsLoadingLiveDataGetValue = viewModelIsLoadingLiveData.getValue();
                        }


                        // read BindingUtil.unboxBoolean(viewModel.isSearchHereVisible().getValue())
                        viewModelIsSearchHereVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchHereVisibleGetValue);
                        // read BindingUtil.unboxBoolean(viewModel.isLoadingLiveData().getValue())
                        viewModelIsLoadingLiveDataUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveDataGetValue);
                }
                // Mask 0x300001: the tooltip value is passed to the included binding without
                // unboxing.
                if (((dirtyFlags & 0x300001L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getToolTip()
                            viewModelToolTip = viewModel.getToolTip();
                        }
                        updateLiveDataRegistration(0, viewModelToolTip);


                        if (viewModelToolTip != null) {
                            // read viewModel.getToolTip().getValue()
                            viewModelToolTipGetValue = viewModelToolTip.getValue();
                        }
                }
                // Mask 0x300202 reads both flags that isUserCentred combines, so a change in
                // either one refreshes the zoom button.
                if (((dirtyFlags & 0x300202L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.isLocationEnabled()
                            viewModelLocationEnabled = viewModel.isLocationEnabled();
                            // read viewModel.isCameraZoomedOnUser()
                            viewModelIsCameraZoomedOnUser = viewModel.isCameraZoomedOnUser();
                        }
                        updateLiveDataRegistration(1, viewModelLocationEnabled);
                        updateLiveDataRegistration(9, viewModelIsCameraZoomedOnUser);


                        if (viewModelLocationEnabled != null) {
                            // read viewModel.isLocationEnabled().getValue()
                            viewModelLocationEnabledGetValue = viewModelLocationEnabled.getValue();
                        }
                        if (viewModelIsCameraZoomedOnUser != null) {
                            // read viewModel.isCameraZoomedOnUser().getValue()
                            viewModelIsCameraZoomedOnUserGetValue = viewModelIsCameraZoomedOnUser.getValue();
                        }


                        // read BindingUtil.unboxBoolean(viewModel.isLocationEnabled().getValue())
                        viewModelLocationEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationEnabledGetValue);
                        // read BindingUtil.unboxBoolean(viewModel.isCameraZoomedOnUser().getValue())
                        viewModelIsCameraZoomedOnUserUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCameraZoomedOnUserGetValue);
                }
                // Mask 0x300010: filter visibility for the filterSuggestions view.
                if (((dirtyFlags & 0x300010L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.isFilterVisible()
                            viewModelIsFilterVisible = viewModel.isFilterVisible();
                        }
                        updateLiveDataRegistration(4, viewModelIsFilterVisible);


                        if (viewModelIsFilterVisible != null) {
                            // read viewModel.isFilterVisible().getValue()
                            viewModelIsFilterVisibleGetValue = viewModelIsFilterVisible.getValue();
                        }


                        // read BindingUtil.unboxBoolean(viewModel.isFilterVisible().getValue())
                        viewModelIsFilterVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilterVisibleGetValue);
                }
                // Mask 0x340110 includes the bottomSheet bit because the combined value computed
                // later is passed with bottomSheet to searchExpandedOffset.
                if (((dirtyFlags & 0x340110L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.isSortVisible()
                            viewModelIsSortVisible = viewModel.isSortVisible();
                        }
                        updateLiveDataRegistration(8, viewModelIsSortVisible);


                        if (viewModelIsSortVisible != null) {
                            // read viewModel.isSortVisible().getValue()
                            viewModelIsSortVisibleGetValue = viewModelIsSortVisible.getValue();
                        }


                        // read BindingUtil.unboxBoolean(viewModel.isSortVisible().getValue())
                        viewModelIsSortVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSortVisibleGetValue);
                    // Chooses a derived bit for the rest of this pass. Example: isSortVisible
                    // holds false, so 0x400000 is set and filter visibility is re-read below; if
                    // it holds true, 0x800000 is set and no re-read happens.
                    if((dirtyFlags & 0x340110L) != 0) {
                        if(viewModelIsSortVisibleUnboxed) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
                // Mask 0x300800: the sort title is built from the selected sort value.
                if (((dirtyFlags & 0x300800L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getSelectedSort()
                            viewModelSelectedSort = viewModel.getSelectedSort();
                        }
                        updateLiveDataRegistration(11, viewModelSelectedSort);


                        if (viewModelSelectedSort != null) {
                            // read viewModel.getSelectedSort().getValue()
                            viewModelSelectedSortGetValue = viewModelSelectedSort.getValue();
                        }


                        // read toggleSortingMode.getResources().getString(R.string.sort_title, viewModel.getSelectedSort().getValue())
                        toggleSortingModeSortTitle = toggleSortingMode.getResources().getString(com.priletro.presentation.R.string.sort_title, viewModelSelectedSortGetValue);
                }
                // Mask 0x304000: cluster selection drives the back action and card views.
                if (((dirtyFlags & 0x304000L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.isClusterSelected()
                            viewModelIsClusterSelected = viewModel.isClusterSelected();
                        }
                        updateLiveDataRegistration(14, viewModelIsClusterSelected);


                        if (viewModelIsClusterSelected != null) {
                            // read viewModel.isClusterSelected().getValue()
                            viewModelIsClusterSelectedGetValue = viewModelIsClusterSelected.getValue();
                        }


                        // read BindingUtil.unboxBoolean(viewModel.isClusterSelected().getValue()) == false
                        viewModelIsClusterSelectedUnboxedFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClusterSelectedGetValue);
                }
                // Mask 0x320000: the query feeds both the field's text and its description.
                if (((dirtyFlags & 0x320000L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getSearchQuery()
                            viewModelSearchQuery = viewModel.getSearchQuery();
                        }
                        updateLiveDataRegistration(17, viewModelSearchQuery);


                        if (viewModelSearchQuery != null) {
                            // read viewModel.getSearchQuery().getValue()
                            viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                        }


                        // read searchField.getResources().getString(R.string.search_query, viewModel.getSearchQuery().getValue())
                        searchFieldSearchQuery = searchField.getResources().getString(com.priletro.presentation.R.string.search_query, viewModelSearchQueryGetValue);
                }
        }
        // the filter visibility is only needed when sorting is hidden
        if ((dirtyFlags & 0x400000L) != 0) {

            // This block can run without the 0x300010 block having run, for example when only bit
            // 0x100 is set, so the filter LiveData is read again here.
            if (viewModel != null) {
                // read viewModel.isFilterVisible()
                viewModelIsFilterVisible = viewModel.isFilterVisible();
            }
            // Registers slot 4 again so the filter observer stays in place in a pass where the
            // 0x300010 block was skipped.
            updateLiveDataRegistration(4, viewModelIsFilterVisible);


            if (viewModelIsFilterVisible != null) {
                // read viewModel.isFilterVisible().getValue()
                viewModelIsFilterVisibleGetValue = viewModelIsFilterVisible.getValue();
            }


            viewModelIsFilterVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilterVisibleGetValue);
        }

        // Example: sort hidden and filter visible give true; sort visible gives true without using
        // the filter value; both hidden give false.
        if ((dirtyFlags & 0x340110L) != 0) {

                // read viewModel.isSortVisible() ? true : viewModel.isFilterVisible()
                viewModelIsSortVisibleOrFilterVisible = ((viewModelIsSortVisibleUnboxed) ? (true) : (viewModelIsFilterVisibleUnboxed));
        }
        if ((dirtyFlags & 0x240020L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.ambiguity, bottomSheetIsAmbiguityVisibleUnboxed);
        }
        // Runs only on a full invalidation. It attaches click listeners and the inverse state
        // listener, and applies the window inset adapters once.
        if ((dirtyFlags & 0x200000L) != 0) {

            this.backAction.setOnClickListener(mCallback2);
            // Connects the sheet's state changes to bottomSheetSearchstateAttrChanged, which
            // copies the state back into the model.
            com.priletro.presentation.utils.view.BottomSheetBindingAdapter.setListeners(this.bottomSheetSearch, bottomSheetSearchstateAttrChanged);
            this.cardView.setOnClickListener(mCallback3);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applyMarginSystemWindowBottomInset(this.mboundView0, true);
            this.mboundView12.setListener(mCallback8);
            this.searchField.setOnClickListener(mCallback4);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.setHeightWithTopInset(this.statusBarSpace, true);
            this.toggleSortingMode.setOnClickListener(mCallback5);
            this.zoomLocationFloatingActionButton.setOnClickListener(mCallback7);
        }
        // Both views get the negated cluster flag, so selecting a cluster hides the card and
        // switches the back action's animation.
        if ((dirtyFlags & 0x304000L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.backToCrossAnim(this.backAction, viewModelIsClusterSelectedUnboxedFalse);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisibleWithAnimation(this.cardView, viewModelIsClusterSelectedUnboxedFalse);
        }
        // Mask 0x250000 is all, bottomSheet and isResponseListBottomSheetFull, the only inputs
        // these adapters use.
        if ((dirtyFlags & 0x250000L) != 0) {

            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.searchBarElevation(this.backAction, bottomSheetIsResponseListBottomSheetFullUnboxed);
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.searchBarElevation(this.cardView, bottomSheetIsResponseListBottomSheetFullUnboxed);
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.searchStrokeColor(this.cardView, bottomSheetIsResponseListBottomSheetFullUnboxed);
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.searchBarElevation(this.toggleSortingMode, bottomSheetIsResponseListBottomSheetFullUnboxed);
        }
        // The same flag makes the sheet draggable and mboundView10 clickable and focusable, so all
        // three stay in step.
        if ((dirtyFlags & 0x241000L) != 0) {

            com.priletro.presentation.utils.view.BottomSheetBindingAdapter.isDraggable(this.bottomSheetSearch, bottomSheetIsBottomSheetDraggableUnboxed);
            this.mboundView10.setClickable(bottomSheetIsBottomSheetDraggableUnboxed);
            this.mboundView10.setFocusable(bottomSheetIsBottomSheetDraggableUnboxed);
        }
        if ((dirtyFlags & 0x248000L) != 0) {

            com.priletro.presentation.utils.view.BottomSheetBindingAdapter.setState(this.bottomSheetSearch, bottomSheetBottomSheetStateGetValue);
        }
        // Runs on a new bottom sheet model or on full invalidation, passing the model itself
        // rather than one of its values.
        if ((dirtyFlags & 0x240000L) != 0) {

            com.priletro.presentation.utils.view.BottomSheetBindingAdapter.slideOffset(this.bottomSheetSearch, this.responseListHeader, this.aboveBottomSheetContainer, bottomSheet);
        }
        // Receives the sort-or-filter result together with the header and the bottom sheet model.
        if ((dirtyFlags & 0x340110L) != 0) {

            com.priletro.presentation.utils.view.BottomSheetBindingAdapter.searchExpandedOffset(this.bottomSheetSearch, viewModelIsSortVisibleOrFilterVisible, this.responseListHeader, bottomSheet);
        }
        if ((dirtyFlags & 0x240080L) != 0) {

            com.priletro.presentation.utils.view.BottomSheetBindingAdapter.searchPeekHeight(this.bottomSheetSearch, bottomSheetBottomSheetContentGetValue, bottomSheet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.filterSuggestions, viewModelIsFilterVisibleUnboxed);
        }
        // mCallback6 handles clicks on suggestion items, and the focus listener is null when there
        // is no view model, because setValue returns null for a null value.
        if ((dirtyFlags & 0x350040L) != 0) {

            com.priletro.presentation.scenes.locality.LocalityBindingAdapters.filterSuggestions(this.filterSuggestions, viewModelSuggestedFiltersGetValue, mCallback6, bottomSheetIsResponseListBottomSheetFullUnboxedFalse, viewModelHandleFocusSuggestListListener);
        }
        // Visibility of the root coordinator layout follows isResponseListOrAmbiguityVisible.
        if ((dirtyFlags & 0x242000L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView0, bottomSheetIsResponseListOrAmbiguityVisibleUnboxed);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            this.mboundView12.setViewModel(viewModelToolTipGetValue);
        }
        // Hands the whole view model to the included list binding, which is executed at the end of
        // this pass.
        if ((dirtyFlags & 0x300000L) != 0) {

            this.responseList.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

                // setContentDescription exists only from API level 4, so the call is guarded by
                // the build SDK check.
                if (getBuildSdkInt() >= 4) {
                    this.searchField.setContentDescription(searchFieldSearchQuery);
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchField, viewModelSearchQueryGetValue);
        }
        // The click function is null when there is no view model, and is otherwise the reused
        // Function0Impl aimed at the current one.
        if ((dirtyFlags & 0x300404L) != 0) {

            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.setSearchHereButton(this.searchHereButton, viewModelIsSearchHereVisibleUnboxed, viewModelIsLoadingLiveDataUnboxed, viewModelOnSearchHereClickedFunction0);
        }
        // Mask 0x300110 is contained in 0x340110, so the combined value used here has always been
        // computed in the same pass.
        if ((dirtyFlags & 0x300110L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.space, viewModelIsSortVisibleOrFilterVisible);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

                if (getBuildSdkInt() >= 4) {
                    this.toggleSortingMode.setContentDescription(toggleSortingModeSortTitle);
                }
        }
        // The toggle's own visibility uses only the sort flag, not the combined sort-or-filter
        // value.
        if ((dirtyFlags & 0x300100L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.toggleSortingMode, viewModelIsSortVisibleUnboxed);
        }
        if ((dirtyFlags & 0x300202L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isUserCentred(this.zoomLocationFloatingActionButton, viewModelIsCameraZoomedOnUserUnboxed, viewModelLocationEnabledUnboxed);
        }
        // The includes bind after this binding, so the response list already has the view model
        // passed above.
        executeBindingsOn(responseList);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick1(int sourceId , com.priletro.domain.resources.models.ResponseListFilterSuggestion suggestion) {
        // localize variables for thread safety
        // viewModel
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only mCallback6, the suggestion listener, calls here, so sourceId is not checked. If no
        // view model is set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSuggestedFilterClicked(suggestion);
        }
    }
    /**
     * Routes the source ids carried by the OnClickListener objects. Each case reads mViewModel
     * once and drops the click if it is null; ids 2 and 3 both call onSearchClicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            // Id 1 comes from mCallback2 on backAction and resets the search.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResetSearch();
                }
                break;
            }
            // Id 4 comes from mCallback5 on toggleSortingMode.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleSortingMode();
                }
                break;
            }
            // Id 7 comes from mCallback8, set as the included tooltip binding's listener.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTooltipClicked();
                }
                break;
            }
            // Id 3 comes from mCallback4 on searchField.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSearchClicked();
                }
                break;
            }
            // Id 6 comes from mCallback7 on the zoom-to-location button. mMap is read at click
            // time and passed on even when it is null.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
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
            // Id 2 comes from mCallback3 on cardView, so tapping the card acts the same as tapping
            // the field.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSearchClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnLastItemFocusedListenerImpl implements com.priletro.presentation.scenes.locality.OnLastItemFocusedListener {

        /**
         * The view model the listener calls into; executeBindings replaces it whenever the
         * suggestion block runs.
         */
        private com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel value;
        /**
         * Returns null for a null model, so the adapter receives no listener instead of one that
         * would call a method on null.
         */
        public OnLastItemFocusedListenerImpl setValue(com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }


        /**
         * Forwards the last-item-focused event from the suggestion list to handleFocusSuggestList.
         */
        @Override
        public void onLastItemFocused(){
            value.handleFocusSuggestList();
        }
    }
    /**
     * Wraps onSearchHereClicked as a Function0 for setSearchHereButton, reusing one instance
     * across passes.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        private com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel value;
        @Override
        public kotlin.Unit invoke(){
            // Calls the current view model; the holder is handed out only after setValue with a
            // non-null model.
            value.onSearchHereClicked();
            return null;
        }


        /**
         * Returns null for a null model, so setSearchHereButton then receives a null click
         * function.
         */
        public Function0Impl setValue(com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    }
    /* flag mapping
        flag 0 (0x1L): viewModel.toolTip
        flag 1 (0x2L): viewModel.locationEnabled
        flag 2 (0x4L): viewModel.isSearchHereVisible
        flag 3 (0x8L): responseList
        flag 4 (0x10L): viewModel.isFilterVisible
        flag 5 (0x20L): bottomSheet.isAmbiguityVisible
        flag 6 (0x40L): viewModel.suggestedFilters
        flag 7 (0x80L): bottomSheet.bottomSheetContent
        flag 8 (0x100L): viewModel.isSortVisible
        flag 9 (0x200L): viewModel.isCameraZoomedOnUser
        flag 10 (0x400L): viewModel.isLoadingLiveData
        flag 11 (0x800L): viewModel.selectedSort
        flag 12 (0x1000L): bottomSheet.isBottomSheetDraggable
        flag 13 (0x2000L): bottomSheet.isResponseListOrAmbiguityVisible
        flag 14 (0x4000L): viewModel.isClusterSelected
        flag 15 (0x8000L): bottomSheet.bottomSheetState
        flag 16 (0x10000L): bottomSheet.isResponseListBottomSheetFull
        flag 17 (0x20000L): viewModel.searchQuery
        flag 18 (0x40000L): bottomSheet
        flag 19 (0x80000L): map
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): all
        flag 22 (0x400000L): viewModel.isSortVisible == false
        flag 23 (0x800000L): viewModel.isSortVisible == true
    flag mapping end*/
}
