/*
 * Fills a news card from a News item: last update, title, description, date range, photo, a type
 * label with icon and colour, and a see-more button with a count. Setting the item marks 0x1,
 * setting the click listener marks 0x2, and invalidateAll marks 0x4. executeBindings takes a
 * snapshot of these bits, rebuilds all item-derived views on 0x1 or 0x4, and installs click
 * listeners and background alpha only on 0x4. Clicks on the card and on the see-more button both
 * reach _internalCallbackOnClick, which hands the current item to the current listener.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;

public class NewsItemBindingImpl extends NewsItemBinding implements com.priletro.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views found by id: every mapped view comes from a layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view in slot 5 is not exposed by the base class. It is kept here because it receives the
     * type label's drawable, text and colour.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    /**
     * Source id 1, set on the card. mCallback150 (id 2) is set on seeMode, and both lead to the
     * same handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    public NewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, 0 to 10, and the private constructor hands each slot to its
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: News is read through plain getters, so a change inside an item
        // shows only after setItem is called again.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        this.card.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.newsDateRange.setTag(null);
        this.newsDescription.setTag(null);
        this.newsIcon.setTag(null);
        this.newsTitle.setTag(null);
        this.seeMode.setTag(null);
        this.shapeableImageView.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new com.priletro.presentation.generated.callback.OnClickListener(this, 2);
        mCallback149 = new com.priletro.presentation.generated.callback.OnClickListener(this, 1);
        // Sets mDirtyFlags to 0x4 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks used in executeBindings, so a full invalidation
                // refreshes every view and reinstalls the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted, item and click_listener. Any other id returns false.
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.detailedSheet.adapters.News) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.News Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is inside the 0x5 mask, so every item-driven view is refreshed, but the
            // listeners are not reinstalled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 matches neither the 0x5 nor the 0x4 mask, so the rebind touches no view. The new
            // listener still works because the click handler reads mClickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click_listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter called during binding
            // sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemPhoto = null;
        int ItemNewsTypeConvertDrawable = 0;
        boolean ItemTitleIsVisible = false;
        java.lang.String ItemTitle = null;
        java.lang.String ItemDescription = null;
        boolean ItemDescriptionIsVisible = false;
        int ItemNewsCount = 0;
        java.lang.String ItemLastUpdate = null;
        com.priletro.domain.resources.models.Publication.Type ItemNewsType = null;
        com.priletro.presentation.scenes.detailedSheet.adapters.News Item = mItem;
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener ClickListener = mClickListener;
        android.graphics.drawable.Drawable mboundView5GetContextGetDrawableItemNewsTypeConvertDrawable = null;
        boolean ItemFromStartToEndIsVisible = false;

        // Entered when the item changed or on a full invalidation. With a null item every text is
        // null, every visibility flag false, the count 0 and the news type null, and those
        // defaults are what the adapters receive.
        if ((dirtyFlags & 0x5L) != 0) {


            if (Item != null) {
                // read Item.photo
                ItemPhoto = Item.getPhoto();
                // read Item.titleIsVisible
                ItemTitleIsVisible = Item.getTitleIsVisible();
                // read Item.title
                ItemTitle = Item.getTitle();
                // read Item.description
                ItemDescription = Item.getDescription();
                // read Item.descriptionIsVisible
                ItemDescriptionIsVisible = Item.getDescriptionIsVisible();
                // read Item.lastUpdate
                ItemLastUpdate = Item.getLastUpdate();
                // read Item.fromStartToEndIsVisible
                ItemFromStartToEndIsVisible = Item.getFromStartToEndIsVisible();
                // read Item.newsCount
                ItemNewsCount = Item.getNewsCount();
                // read Item.newsType
                ItemNewsType = Item.getNewsType();
            }


            // read ListResponseBindingConversions.typeIcon(Item.newsType)
            ItemNewsTypeConvertDrawable = com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingConversions.typeIcon(ItemNewsType);

            // read getRoot().getContext().getDrawable(ListResponseBindingConversions.typeIcon(Item.newsType))
            mboundView5GetContextGetDrawableItemNewsTypeConvertDrawable = getRoot().getContext().getDrawable(ItemNewsTypeConvertDrawable);
        }

        // Only on full invalidation: these bindings do not depend on the item.
        if ((dirtyFlags & 0x4L) != 0) {

            this.card.setOnClickListener(mCallback149);
            // A fixed background alpha of 0.05 on the photo view, applied once per invalidation.
            com.priletro.presentation.utils.ViewUtilsKt.applyBackgroundAlpha(this.newsIcon, 0.05f);
            this.seeMode.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, ItemLastUpdate);
            // mboundView5 gets a start drawable loaded through the root's context from the
            // resource id that ListResponseBindingConversions.typeIcon returns for the news type.
            // Its label and text colour come from that same type.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView5, mboundView5GetContextGetDrawableItemNewsTypeConvertDrawable);
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.newsType(this.mboundView5, ItemNewsType);
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.textColorPublication(this.mboundView5, ItemNewsType);
            // setDateRanges receives the whole item rather than one field. The same
            // fromStartToEndIsVisible flag also drives shapeableImageView further down.
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.setDateRanges(this.newsDateRange, Item);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.newsDateRange, ItemFromStartToEndIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsDescription, ItemDescription);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.newsDescription, ItemDescriptionIsVisible);
            // The photo URL is loaded with null as the third argument.
            com.priletro.presentation.ui.views.binding.ImageViewBindgingAdaptersKt.setImageFromUrl(this.newsIcon, ItemPhoto, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, ItemTitle);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.newsTitle, ItemTitleIsVisible);
            // The news count goes to textPluralsNews to build the see-more button text.
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.textPluralsNews(this.seeMode, ItemNewsCount);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.shapeableImageView, ItemFromStartToEndIsVisible);
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.tagsStylePublication(this.type, ItemNewsType);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both source ids behave the same way: the current item, which may be null, goes to
        // onClick, and nothing happens while no listener is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.priletro.presentation.scenes.detailedSheet.adapters.News item = mItem;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {





                    clickListener.onClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // item
                com.priletro.presentation.scenes.detailedSheet.adapters.News item = mItem;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {





                    clickListener.onClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
