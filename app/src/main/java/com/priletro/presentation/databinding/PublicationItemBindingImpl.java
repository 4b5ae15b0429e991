/*
 * Connects a PublicationUiModel and a PublicationHandler to the views of the publication item. The
 * setters and the item's change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the item's properties once, and derives
 * visibility flags, icons and an "n/total" media counter. It then pushes them to the views through
 * binding adapters. Taps on action, url, showTerms and the medias come back through numbered
 * callback objects, which forward the current item to the listener. Page changes in the media
 * pager flow the other way, written into the item's selectedMediaIndex.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;
import com.priletro.presentation.generated.callback.Function0;
import com.priletro.presentation.generated.callback.OnClickListener;

public class PublicationItemBindingImpl extends PublicationItemBinding implements Function0.Listener, OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ID of a view that has no binding expression to its slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views with bound values but no public field. They come from fixed slots of the bindings
     * array and are only touched inside executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    /**
     * Handed to setMedias as a tap callback. Its source id 1 routes invocations to
     * _internalCallbackInvoke.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback79;
    /**
     * Click listeners carry source ids 4, 2 and 3, which must match the cases in
     * _internalCallbackOnClick: 2 is action, 3 is url and 4 is showTerms.
     */
    @Nullable
    private final View.OnClickListener mCallback82;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final View.OnClickListener mCallback81;
    /**
     * Bit set of pending work: 0x1 means the item changed, 0x2 the listener and 0x4 a full
     * refresh. It starts with every bit set, but the constructor's invalidateAll overwrites it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Runs when the medias pager reports a new selected position. It reads that position and
     * stores it in the current item, and does nothing while no item is set. It is registered only
     * once, in the 0x4 branch of executeBindings.
     */
    private androidx.databinding.InverseBindingListener mediasselectedPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.selectedMediaIndex
            //         is item.setSelectedMediaIndex(selected position of medias)
            int mediasSelectedPosition = com.priletro.presentation.scenes.publications.PublicationsBindingAdapters.getSelectedPosition(medias);
            com.priletro.presentation.scenes.publications.PublicationUiModel item = mItem;
            if (item != null) {
                // item.selectedMediaIndex = selected position
                item.setSelectedMediaIndex(mediasSelectedPosition);
            }
        }
    };
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tagBarrier is located by its ID and lands in slot 16, the one slot not filled from
        // the layout's binding tags.
        sViewsWithIds.put(R.id.tagBarrier, 16);
    }

    public PublicationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 17 slots, indices 0 to 16, one per bound or ID'd
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PublicationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, used for the item. Each view argument is a fixed slot: for
        // example, slot 12 is action, slot 2 is medias and slot 16 is the barrier.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.view.View) bindings[3]
            , (com.priletro.presentation.ui.views.ExpandableLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // With mapBindings done reading the layout's binding tags, each bound view's tag is reset
        // to null.
        this.action.setTag(null);
        this.banner.setTag(null);
        this.content.setTag(null);
        this.dateRange.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.medias.setTag(null);
        this.notification.setTag(null);
        this.showTerms.setTag(null);
        this.tag.setTag(null);
        this.title.setTag(null);
        this.url.setTag(null);
        this.usageTerms.setTag(null);
        // Associates the root with this binding so it can be looked up again from the root view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.priletro.presentation.generated.callback.Function0(this, 1);
        mCallback82 = new com.priletro.presentation.generated.callback.OnClickListener(this, 4);
        mCallback80 = new com.priletro.presentation.generated.callback.OnClickListener(this, 2);
        mCallback81 = new com.priletro.presentation.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass, with the flags set to the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x4 alone satisfies both the 0x4 and 0x5 masks
                // in executeBindings, so a full pass wires the listeners and binds the item, even
                // while the item is null.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the listener-only 0x2, counts as pending even though no
            // branch of executeBindings uses it alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch by variable id. A mismatched object type throws ClassCastException in the cast,
        // and unknown ids return false so the caller knows the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.publications.PublicationUiModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.priletro.presentation.scenes.publications.PublicationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.publications.PublicationUiModel Item) {
        // Moves observation in slot 0 from the previous item to this one. The new item's change
        // notifications then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules executeBindings; the views keep their old values until that pass runs.
        super.requestRebind();
    }
    public void setListener(@Nullable com.priletro.presentation.scenes.publications.PublicationHandler Listener) {
        // The listener is not observed and its 0x2 bit matches no binding mask, so no view
        // changes. The callbacks read mListener when a tap happens instead.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.priletro.presentation.scenes.publications.PublicationUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.priletro.presentation.scenes.publications.PublicationUiModel Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty. A notification for a
        // single property returns false, and the views are not refreshed for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock. Changes arriving during this
            // pass set fresh bits and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemHasTitle = false;
        boolean itemAreUsageTermsExpanded = false;
        boolean itemHasContent = false;
        java.util.Date itemDate = null;
        boolean itemNotificationVisible = false;
        com.priletro.presentation.scenes.publications.PublicationUiModel.Action itemAction = null;
        java.util.List<java.lang.String> itemMedias = null;
        java.lang.String itemUsageTerms = null;
        java.lang.String itemUrl = null;
        java.lang.String itemContent = null;
        java.lang.Integer itemSelectedMediaIndex = null;
        boolean itemHasMedias = false;
        kotlin.ranges.ClosedRange<java.util.Date> itemAvailability = null;
        boolean itemHasPageIndicator = false;
        com.priletro.presentation.scenes.publications.PublicationUiModel.Type itemType = null;
        android.graphics.drawable.Drawable showTermsIcon = null;
        boolean itemHasAction = false;
        boolean itemHasUsageTerms = false;
        boolean itemHasUrl = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemSelectedMediaIndex = 0;
        boolean itemHasAvailability = false;
        int itemTypeIcon = 0;
        int itemTypeString = 0;
        int itemMediasSize = 0;
        int selectedMediaNumber = 0;
        android.graphics.drawable.Drawable itemTypeDrawable = null;
        java.lang.String stringValueOfMediasSelectedPositionInt1 = null;
        java.lang.String stringValueOfMediasSelectedPositionInt1Int0Int1 = null;
        // Reads mItem once so the whole pass uses one consistent object even if setItem runs
        // concurrently.
        com.priletro.presentation.scenes.publications.PublicationUiModel item = mItem;

        // Derives every value from the item when it changed or on full refresh. Absent values get
        // fallbacks: a null item leaves all flags false and all values null or 0, and a null
        // selectedMediaIndex unboxes to 0. Counter example: index 2 with 5 medias gives 2+1 = 3,
        // then "3/" and finally "3/5". A null index with null medias gives "1/0".
        if ((dirtyFlags & 0x5L) != 0) {

                // With no item every hasX flag stays false, so the isVisible calls below receive
                // false for every view.
                if (item != null) {
                    // read item.hasTitle
                    itemHasTitle = item.getHasTitle();
                    // read item.areUsageTermsExpanded
                    itemAreUsageTermsExpanded = item.getAreUsageTermsExpanded();
                    // read item.hasContent
                    itemHasContent = item.getHasContent();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.notificationVisible
                    itemNotificationVisible = item.isNotificationVisible();
                    // read item.action
                    itemAction = item.getAction();
                    // read item.medias
                    itemMedias = item.getMedias();
                    // read item.usageTerms
                    itemUsageTerms = item.getUsageTerms();
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.selectedMediaIndex
                    itemSelectedMediaIndex = item.getSelectedMediaIndex();
                    // read item.hasMedias
                    itemHasMedias = item.getHasMedias();
                    // read item.availability
                    itemAvailability = item.getAvailability();
                    // read item.hasPageIndicator
                    itemHasPageIndicator = item.getHasPageIndicator();
                    // read item.type
                    itemType = item.getType();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemAreUsageTermsExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(showTerms.getContext(), item.areUsageTermsExpanded() ? com.priletro.ui.R.drawable.ic_arrow_up_rounded : com.priletro.ui.R.drawable.ic_arrow_down_rounded)
                showTermsIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.showTerms.getContext(), itemAreUsageTermsExpanded ? com.priletro.ui.R.drawable.ic_arrow_up_rounded : com.priletro.ui.R.drawable.ic_arrow_down_rounded);
                // read item.action != null
                itemHasAction = (itemAction) != (null);
                // read item.usageTerms != null
                itemHasUsageTerms = (itemUsageTerms) != (null);
                // read item.url != null
                itemHasUrl = (itemUrl) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.selectedMediaIndex)
                androidxDatabindingViewDataBindingSafeUnboxItemSelectedMediaIndex = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectedMediaIndex);
                // read item.availability != null
                itemHasAvailability = (itemAvailability) != (null);
                // read com.priletro.presentation.scenes.publications.PublicationBindingConverters.typeToIcon(item.type)
                itemTypeIcon = com.priletro.presentation.scenes.publications.PublicationBindingConverters.typeToIcon(itemType);
                // read com.priletro.presentation.scenes.publications.PublicationBindingConverters.typeToString(item.type)
                itemTypeString = com.priletro.presentation.scenes.publications.PublicationBindingConverters.typeToString(itemType);
                // read item.medias.size()
                itemMediasSize = itemMedias != null ? itemMedias.size() : 0;
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.selectedMediaIndex) + 1
                selectedMediaNumber = (androidxDatabindingViewDataBindingSafeUnboxItemSelectedMediaIndex) + (1);

                // read getRoot().getContext().getDrawable(com.priletro.presentation.scenes.publications.PublicationBindingConverters.typeToIcon(item.type))
                itemTypeDrawable = getRoot().getContext().getDrawable(itemTypeIcon);

                // read (androidx.databinding.ViewDataBinding.safeUnbox(item.selectedMediaIndex) + 1) + "/"
                stringValueOfMediasSelectedPositionInt1 = (selectedMediaNumber) + ("/");

                // read ((androidx.databinding.ViewDataBinding.safeUnbox(item.selectedMediaIndex) + 1) + "/") + (item.medias.size())
                stringValueOfMediasSelectedPositionInt1Int0Int1 = (stringValueOfMediasSelectedPositionInt1) + (itemMediasSize);
        }
        // Bit 0x4 is set only by invalidateAll. One-time wiring: click listeners, the pager's
        // inverse listener and the 0.05 background alpha on usageTerms. Calling invalidateAll
        // again repeats this wiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.action.setOnClickListener(mCallback80);
            // Lets page swipes write the selected position back into the item through
            // mediasselectedPositionAttrChanged.
            com.priletro.presentation.scenes.publications.PublicationsBindingAdapters.setListener(this.medias, mediasselectedPositionAttrChanged);
            this.showTerms.setOnClickListener(mCallback82);
            this.url.setOnClickListener(mCallback81);
            com.priletro.presentation.utils.ViewUtilsKt.applyBackgroundAlpha(this.usageTerms, 0.05f);
        }
        // Pushes the derived values to the views whenever the item changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            // isOutlined and setPublicationDescription take the whole item rather than a derived
            // value, so they also receive null when no item is set.
            com.priletro.presentation.scenes.publications.PublicationsBindingAdapters.isOutlined(this.action, item);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.action, itemHasAction);
            // The banner and the page counter card share the same hasPageIndicator flag.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.banner, itemHasPageIndicator);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.content, itemHasContent);
            this.content.setDescription(itemContent);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.dateRange, itemHasAvailability);
            com.priletro.presentation.scenes.publications.PublicationsBindingAdapters.dateRange(this.dateRange, itemAvailability);
            com.priletro.presentation.scenes.publications.PublicationsBindingAdapters.publicationDate(this.mboundView1, itemDate);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView4, itemHasPageIndicator);
            // Shows the "n/total" counter built above, for example "3/5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfMediasSelectedPositionInt1Int0Int1);
            // The type label gets a start drawable resolved from typeToIcon, text from
            // typeToString and a text colour from textColorStyle.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView7, itemTypeDrawable);
            this.mboundView7.setText(itemTypeString);
            com.priletro.presentation.scenes.publications.PublicationBindingConverters.textColorStyle(this.mboundView7, itemType);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.medias, itemHasMedias);
            // mCallback79 goes with the media list, so a media tap reaches
            // _internalCallbackInvoke.
            com.priletro.presentation.scenes.publications.PublicationsBindingAdapters.setMedias(this.medias, itemMedias, mCallback79);
            // Passes only the unboxed selected index, which defaults to 0; the other arguments are
            // null.
            com.priletro.presentation.scenes.slideshow.MediaSlideShowBindingAdapter.pagerImages(this.medias, null, androidxDatabindingViewDataBindingSafeUnboxItemSelectedMediaIndex, null, null);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.notification, itemNotificationVisible);
            // The icon is an up arrow when the terms are expanded and a down arrow otherwise. The
            // button is visible only when usageTerms is non-null.
            this.showTerms.setIcon(showTermsIcon);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.showTerms, itemHasUsageTerms);
            com.priletro.presentation.scenes.publications.PublicationBindingConverters.tagsTheme(this.tag, itemType);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.title, itemHasTitle);
            com.priletro.presentation.scenes.publications.PublicationsBindingAdapters.setPublicationDescription(this.title, item);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.url, itemHasUrl);
            com.priletro.presentation.scenes.publications.PublicationsBindingAdapters.setUnderlinedText(this.url, itemUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageTerms, itemUsageTerms);
            // The terms text's visibility follows the expansion state, not whether the text is
            // present.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.usageTerms, itemAreUsageTermsExpanded);
        }
    }
    /**
     * Handles the single function callback (source id 1), so sourceId is not inspected. It
     * forwards the current item, which may be null, to onMediaClicked and returns null as the Unit
     * result.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        com.priletro.presentation.scenes.publications.PublicationUiModel item = mItem;
        com.priletro.presentation.scenes.publications.PublicationHandler listener = mListener;
        boolean listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onMediaClicked(item);
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mItem and mListener at tap time, so the latest values apply. With no
        // listener the tap is dropped, and ids outside 2 to 4 do nothing.
        switch(sourceId) {
            case 2: {
                com.priletro.presentation.scenes.publications.PublicationUiModel item = mItem;
                com.priletro.presentation.scenes.publications.PublicationHandler listener = mListener;
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onActionClicked(item);
                }
                break;
            }
            case 3: {
                com.priletro.presentation.scenes.publications.PublicationUiModel item = mItem;
                com.priletro.presentation.scenes.publications.PublicationHandler listener = mListener;
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onUrlClicked(item);
                }
                break;
            }
            case 4: {
                com.priletro.presentation.scenes.publications.PublicationUiModel item = mItem;
                com.priletro.presentation.scenes.publications.PublicationHandler listener = mListener;
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    // The arrow and terms visibility are re-read only in executeBindings. The
                    // views change only after the item sends a whole-object notification or
                    // setItem is called again.
                    listener.toggleTerms(item);
                }
                break;
            }
        }
    }
}
