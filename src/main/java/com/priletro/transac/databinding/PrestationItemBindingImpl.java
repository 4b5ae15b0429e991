/*
 * Binds one prestation row to an InterventionUiModel: label, description, duration, prices and
 * discount text, the visibility of the description, divider, reduced-price block and price, and a
 * booking button. setItem sets bit 0x1 and invalidateAll bit 0x2; executeBindings takes and clears
 * the bits under the lock, rebinds every item-driven view when either bit is set, and attaches the
 * button listener only on bit 0x2. Nothing inside the item is observed, so a changed field reaches
 * the views only after setItem or invalidateAll. A click on cta runs the item's onBookingClicked
 * through mCallback25.
 */
package com.priletro.transac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.transac.R;

public class PrestationItemBindingImpl extends PrestationItemBinding implements com.priletro.transac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tag card is looked up by ID, at slot 10; mapBindings finds slots 1 to 9 from
        // the layout, and slot 0 is the root.
        sViewsWithIds.put(R.id.tag, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public PrestationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eleven slots, 0 to 10, from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PrestationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so onFieldChange always returns false and no property of the
        // item is tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.priletro.transac.presentation.utils.DescriptionLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.categoryTitle.setTag(null);
        this.content.setTag(null);
        this.cta.setTag(null);
        this.discount.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView5 is the container whose visibility follows reducedVisible; it has no public
        // field.
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.price.setTag(null);
        this.reducedPrice.setTag(null);
        this.timeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.priletro.transac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask as well as the 0x2 test, so a full invalidation
                // binds every view and the listener.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the item id; any other id is refused with false.
        if (11 == variableId) {
            setItem((com.priletro.transac.presentation.models.InterventionUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.transac.presentation.models.InterventionUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask but not the 0x2 test, so a new item rebinds the views
            // without reattaching the listener, which reads mItem at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.transac.presentation.models.InterventionUiModel item = mItem;
        java.lang.String itemDiscountText = null;
        boolean itemReducedVisible = false;
        java.lang.String itemLabel = null;
        java.lang.String itemDescription = null;
        int itemDiscount = 0;
        int itemLength = 0;
        boolean itemPriceVisible = false;
        boolean itemIsLast = false;
        boolean notItemIsLast = false;
        boolean itemIsDescriptionVisible = false;
        java.lang.String itemPrice = null;

        // A null item yields null texts, a discount and length of 0, and false flags. The divider
        // still follows its negated flag.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.label
            itemLabel = item != null ? item.getLabel() : null;
            // read item.reducedVisible
            itemReducedVisible = item != null ? item.isReducedVisible() : false;
            // read item.description
            itemDescription = item != null ? item.getDescription() : null;
            // read item.discount
            itemDiscount = item != null ? item.getDiscount() : 0;
            // read String.format(discount.getResources().getString(R.string.reduced_price_percent), item.discount)
            itemDiscountText = String.format(discount.getResources().getString(R.string.reduced_price_percent), itemDiscount);
            // read item.isLast
            itemIsLast = item != null ? item.isLast() : false;
            // read !(item.isLast)
            notItemIsLast = !(itemIsLast);
            // read item.isPriceVisible
            itemPriceVisible = item != null ? item.isPriceVisible() : false;
            // read item.isDescriptionVisible
            itemIsDescriptionVisible = item != null ? item.isDescriptionVisible() : false;
            // read item.length
            itemLength = item != null ? item.getLength() : 0;
            // read item.price
            itemPrice = item != null ? item.getPrice() : null;
        }
        // Example: a discount of 20 fills the reduced_price_percent format with 20; for the last
        // item notItemIsLast is false, so isVisible gets false for the divider, and true for any
        // other row.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, itemLabel);
            com.priletro.transac.presentation.scenes.category.adapter.PrestationBindingAdapters.description(this.content, itemDescription);
            // The flags go to isVisible as read, so a null item passes false for content, price
            // and mboundView5.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.content, itemIsDescriptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discount, itemDiscountText);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.divider, notItemIsLast);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView5, itemReducedVisible);
            // finalPrice receives the whole item, null included, while reducedPrice is given only
            // the item's price string.
            com.priletro.transac.presentation.scenes.category.adapter.PrestationBindingAdapters.finalPrice(this.price, item);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.price, itemPriceVisible);
            com.priletro.transac.presentation.scenes.category.adapter.PrestationBindingAdapters.price(this.reducedPrice, itemPrice);
            com.priletro.transac.presentation.scenes.category.adapter.PrestationBindingAdapters.duration(this.timeTitle, itemLength);
        }
        // The listener does not depend on the item, so it is set only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cta.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.priletro.transac.presentation.models.InterventionUiModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onBookingClicked != null
        boolean itemOnBookingClickedJavaLangObjectNull = false;
        // item.onBookingClicked
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnBookingClicked = null;


        // mItem is read once into a local so the null checks and the call see the same item.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemOnBookingClicked = item.getOnBookingClicked();

            itemOnBookingClickedJavaLangObjectNull = (itemOnBookingClicked) != (null);
            // A null item or a null onBookingClicked makes the click do nothing; otherwise the
            // function runs with no arguments.
            if (itemOnBookingClickedJavaLangObjectNull) {


                itemOnBookingClicked.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
