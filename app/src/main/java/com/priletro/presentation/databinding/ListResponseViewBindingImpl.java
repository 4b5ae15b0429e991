/*
 * Connects a response-list view model to a single RecyclerView that sits inside a FrameLayout
 * root. The view model has four LiveData sources: list items, cluster selection, bottom-sheet
 * visibility and a scroll-to-first flag. Each is observed under its own local field id, and any
 * change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads the current
 * values and passes them to binding adapters that act on the recycler. Twelve callback objects
 * forward user actions back to whichever view model is set when the action happens, and do nothing
 * when none is set; the flag word is only touched while synchronized on this.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;

public class ListResponseViewBindingImpl extends ListResponseViewBinding implements com.priletro.presentation.generated.callback.AddScheduleListener.Listener, com.priletro.presentation.generated.callback.GasStationClickListener.Listener, com.priletro.presentation.generated.callback.CqLrClickListener.Listener, com.priletro.presentation.generated.callback.ContactLinkListener.Listener, com.priletro.presentation.generated.callback.SuperProClickListener.Listener, com.priletro.presentation.generated.callback.CallItemClickListener.Listener, com.priletro.presentation.generated.callback.ItemClickListener.Listener, com.priletro.presentation.generated.callback.LeaveReviewListener.Listener, com.priletro.presentation.generated.callback.FavoriteItemClickListener.Listener, com.priletro.presentation.generated.callback.TransactionalListener.Listener, com.priletro.presentation.generated.callback.OnScrollToEnd.Listener, com.priletro.presentation.generated.callback.OnItemFocusChangeListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id
     * alone, so mapBindings fills its two slots without an id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // callbacks
    @Nullable
    private final com.priletro.presentation.scenes.localmap.listresponse.GasStationClickListener mCallback57;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.listresponse.LeaveReviewListener mCallback58;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.listresponse.AddScheduleListener mCallback59;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.listresponse.FavoriteItemClickListener mCallback56;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.listresponse.ContactLinkListener mCallback55;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.listresponse.TransactionalListener mCallback66;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.listresponse.OnItemFocusChangeListener mCallback61;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.listresponse.CqLrClickListener mCallback65;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.listresponse.CallItemClickListener mCallback62;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.listresponse.SuperProClickListener mCallback64;
    @Nullable
    private final com.priletro.presentation.utils.view.RecyclerViewBindingAdapters.ItemClickListener mCallback60;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.listresponse.OnScrollToEnd mCallback63;

    /**
     * mapBindings returns two slots: bindings[0] is the FrameLayout root and bindings[1] is the
     * RecyclerView passed to the superclass.
     */
    public ListResponseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListResponseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the fields hold the views.
        this.mboundView0.setTag(null);
        this.responseListRecycler.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        mCallback59 = new com.priletro.presentation.generated.callback.AddScheduleListener(this, 5);
        // Each callback wraps this binding with a distinct source id from 1 to 12. They read
        // mViewModel only when fired, so they are built once here and never rebuilt when the view
        // model changes.
        mCallback57 = new com.priletro.presentation.generated.callback.GasStationClickListener(this, 3);
        mCallback65 = new com.priletro.presentation.generated.callback.CqLrClickListener(this, 11);
        mCallback55 = new com.priletro.presentation.generated.callback.ContactLinkListener(this, 1);
        mCallback64 = new com.priletro.presentation.generated.callback.SuperProClickListener(this, 10);
        mCallback62 = new com.priletro.presentation.generated.callback.CallItemClickListener(this, 8);
        mCallback60 = new com.priletro.presentation.generated.callback.ItemClickListener(this, 6);
        mCallback58 = new com.priletro.presentation.generated.callback.LeaveReviewListener(this, 4);
        mCallback56 = new com.priletro.presentation.generated.callback.FavoriteItemClickListener(this, 2);
        mCallback66 = new com.priletro.presentation.generated.callback.TransactionalListener(this, 12);
        mCallback63 = new com.priletro.presentation.generated.callback.OnScrollToEnd(this, 9);
        mCallback61 = new com.priletro.presentation.generated.callback.OnItemFocusChangeListener(this, 7);
        // invalidateAll sets only 0x40, and every mask tested in executeBindings includes 0x40, so
        // the first pass registers all four LiveData sources and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 items, 0x2 cluster selection, 0x4 bottom-sheet visibility, 0x8
                // scroll flag, 0x20 view model, 0x40 full refresh. Assigning instead of OR-ing
                // drops pending bits, and that loses nothing because 0x40 reaches every block.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings; it does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports any non-zero bit, including LiveData changes that have been flagged but not
            // yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR id picks the setter. A value of the wrong type for a known id makes the cast
        // throw ClassCastException.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller can tell that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mPosition.
        this.mPosition = Position;
    }
    public void setViewModel(@Nullable com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four read masks, so a new view model makes each LiveData source be
            // read again and registered again. The listener block, which tests only 0x40 apart
            // from that, is skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls: 0 items, 1 cluster selection, 2
        // bottom-sheet visibility, 3 scroll flag. Returning true tells the base class to request a
        // rebind, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResponseListItems((androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsClusterSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBottomSheetIsResponseListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelScrollToFirstItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResponseListItems(androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem>> ViewModelResponseListItems, int fieldId) {
        // LiveData observers report their changes as BR._all, so only that id sets bit 0x1; any
        // other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the items handler, using bit 0x2 for cluster selection.
     */
    private boolean onChangeViewModelIsClusterSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsClusterSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4 for bottom-sheet visibility.
     */
    private boolean onChangeViewModelBottomSheetIsResponseListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBottomSheetIsResponseListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8 for the scroll-to-first flag.
     */
    private boolean onChangeViewModelScrollToFirstItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScrollToFirstItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock in one step. A change that arrives while
        // the bindings run sets a fresh bit and schedules another pass instead of being wiped by a
        // later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works from one view model even if
        // setViewModel runs meanwhile.
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem>> viewModelResponseListItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBottomSheetIsResponseListVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClusterSelected2 = null;
        java.util.List<com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem> viewModelResponseListItemsValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelScrollToFirstItem = null;
        boolean viewModelScrollToFirstItemValue = false;
        boolean viewModelResponseListItemsZeroPositionItemViewTypeIntGetR1ViewTypeResponseListCard = false;
        com.priletro.presentation.scenes.main.BottomSheetViewModel viewModelBottomSheet = null;
        java.lang.Boolean viewModelIsClusterSelectedValue = null;
        java.lang.Boolean viewModelScrollToFirstItemGetValue = null;
        boolean viewModelResponseListItemsZeroPositionItemViewTypeIntGetR1ViewTypeResponseListCardRecyclerNestedScrollingEnabled = false;
        java.lang.Boolean viewModelBottomSheetIsResponseListVisibleValue = null;

        // Example: the items LiveData emits and its handler sets 0x1, so dirtyFlags is 0x1. 0x1 &
        // 0x61 is non-zero and this block runs, while the 0x64, 0x62, 0x68 and 0x40 tests give
        // zero, so only listCards is called.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.responseListItems
                    viewModelResponseListItems = viewModel.getResponseListItems();
                }
                // Registration runs even when viewModel is null. Passing null drops the observer
                // for field 0, so only the current view model's items can dirty this binding.
                updateLiveDataRegistration(0, viewModelResponseListItems);


                // getValue can be null before the first emission, and that null list goes to
                // listCards as it is.
                if (viewModelResponseListItems != null) {
                    // read viewModel.responseListItems.getValue()
                    viewModelResponseListItemsValue1 = viewModelResponseListItems.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bottomSheet
                    viewModelBottomSheet = viewModel.getBottomSheet();
                }


                if (viewModelBottomSheet != null) {
                    // read viewModel.bottomSheet.isResponseListVisible()
                    viewModelBottomSheetIsResponseListVisible = viewModelBottomSheet.isResponseListVisible();
                }
                // The chain can break at viewModel or at bottomSheet, and then field 2 is
                // registered with null.
                updateLiveDataRegistration(2, viewModelBottomSheetIsResponseListVisible);


                // A missing LiveData or an unset value leaves the Boolean null, and safeUnbox
                // turns null into false. The long-named local below receives this visibility
                // value.
                if (viewModelBottomSheetIsResponseListVisible != null) {
                    // read viewModel.bottomSheet.isResponseListVisible().getValue()
                    viewModelBottomSheetIsResponseListVisibleValue = viewModelBottomSheetIsResponseListVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bottomSheet.isResponseListVisible().getValue())
                viewModelResponseListItemsZeroPositionItemViewTypeIntGetR1ViewTypeResponseListCardRecyclerNestedScrollingEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomSheetIsResponseListVisibleValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isClusterSelected
                    viewModelIsClusterSelected2 = viewModel.isClusterSelected();
                }
                updateLiveDataRegistration(1, viewModelIsClusterSelected2);


                // The local filled below holds the unboxed cluster-selection value, false when
                // null, and is handed to addOnScrollToEndListener.
                if (viewModelIsClusterSelected2 != null) {
                    // read viewModel.isClusterSelected().getValue()
                    viewModelIsClusterSelectedValue = viewModelIsClusterSelected2.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClusterSelected().getValue())
                viewModelResponseListItemsZeroPositionItemViewTypeIntGetR1ViewTypeResponseListCard = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClusterSelectedValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.scrollToFirstItem
                    viewModelScrollToFirstItem = viewModel.getScrollToFirstItem();
                }
                updateLiveDataRegistration(3, viewModelScrollToFirstItem);


                // An unset flag unboxes to false, and false is still passed to onScrollToFirst
                // below.
                if (viewModelScrollToFirstItem != null) {
                    // read viewModel.scrollToFirstItem.getValue()
                    viewModelScrollToFirstItemGetValue = viewModelScrollToFirstItem.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scrollToFirstItem.getValue())
                viewModelScrollToFirstItemValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScrollToFirstItemGetValue);
        }
        // All view writes come after all reads, so each adapter receives values from the same
        // snapshot. Nested scrolling here follows bottom-sheet visibility.
        if ((dirtyFlags & 0x64L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isNestedScrollingEnabled(this.responseListRecycler, viewModelResponseListItemsZeroPositionItemViewTypeIntGetR1ViewTypeResponseListCardRecyclerNestedScrollingEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.listCards(this.responseListRecycler, viewModelResponseListItemsValue1);
        }
        // Eleven listeners are attached only on a full refresh, because each one resolves the view
        // model at event time.
        if ((dirtyFlags & 0x40L) != 0) {

            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.onContactLinkClick(this.responseListRecycler, mCallback55);
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.onFavoriteItemClick(this.responseListRecycler, mCallback56);
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.onGasStationItemClick(this.responseListRecycler, mCallback57);
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.onLeaveReviewClick(this.responseListRecycler, mCallback58);
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.onAddScheduleClick(this.responseListRecycler, mCallback59);
            com.priletro.presentation.utils.view.RecyclerViewBindingAdapters.onItemClick(this.responseListRecycler, mCallback60);
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.onItemFocusChangeListener(this.responseListRecycler, mCallback61);
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.onPhoneItemClick(this.responseListRecycler, mCallback62);
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.onSuperProItemClick(this.responseListRecycler, mCallback64);
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.onCqLrItemClick(this.responseListRecycler, mCallback65);
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.onTransactionalItemClick(this.responseListRecycler, mCallback66);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.onScrollToFirst(this.responseListRecycler, viewModelScrollToFirstItemValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The scroll-to-end callback is attached again whenever cluster selection or the view
            // model changes, because the adapter also takes the cluster flag.
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.addOnScrollToEndListener(this.responseListRecycler, mCallback63, viewModelResponseListItemsZeroPositionItemViewTypeIntGetR1ViewTypeResponseListCard);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick1234567891011121314(int sourceId , int position) {
        // viewModel
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is resolved when the event fires, so after a swap the click reaches the
        // new one, and a click with none set is dropped. Here the position goes to
        // onAddScheduleClicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAddScheduleClicked(position);
        }
    }
    public final void _internalCallbackOnClick123456(int sourceId , int position) {
        // viewModel
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Forwards the position to onGasStationItemClicked, with the same null check.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onGasStationItemClicked(position);
        }
    }
    public final void _internalCallbackOnClick1234567891011121314151617(int sourceId ) {
        // viewModel
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Calls onCqLrClicked with no argument when a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCqLrClicked();
        }
    }
    public final void _internalCallbackOnClick12345678910111213141516(int sourceId , com.priletro.domain.resources.models.ContactLinkUiModel item) {
        // viewModel
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Passes the ContactLinkUiModel to onContactLinkClicked when a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onContactLinkClicked(item);
        }
    }
    public final void _internalCallbackOnClick12345678910(int sourceId ) {
        // viewModel
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Calls onSuperProClicked with no argument when a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSuperProClicked();
        }
    }
    public final void _internalCallbackOnClick1234567891011(int sourceId , com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem item) {
        // viewModel
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Hands the ResponseListItem to onCallClicked when a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCallClicked(item);
        }
    }
    public final void _internalCallbackOnClick1234567(int sourceId , int position) {
        // viewModel
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Forwards the position to onCardClicked when a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCardClicked(position);
        }
    }
    public final void _internalCallbackOnClick12345678910111213(int sourceId , int position) {
        // viewModel
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Forwards the position to onLeaveReviewClicked when a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onLeaveReviewClicked(position);
        }
    }
    public final void _internalCallbackOnClick123456789101112(int sourceId , com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem item) {
        // viewModel
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Hands the ResponseListItem to onFavoriteClicked when a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onFavoriteClicked(item);
        }
    }
    public final void _internalCallbackOnClick123456789101112131415(int sourceId , com.priletro.presentation.scenes.transactional.TransactionalItem item) {
        // viewModel
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Passes the TransactionalItem to onTransactionalClicked when a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTransactionalClicked(item);
        }
    }
    public final kotlin.Unit _internalCallbackInvoke123(int sourceId ) {
        // viewModel
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Calls onScrollToEnd when a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onScrollToEnd();
        }
        // Returns null whether or not the view model handled the event.
        return null;
    }
    public final void _internalCallbackOnItemFocused(int sourceId ) {
        // viewModel
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Calls handleFocusResultList when a view model is set; no focus data is passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.handleFocusResultList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
