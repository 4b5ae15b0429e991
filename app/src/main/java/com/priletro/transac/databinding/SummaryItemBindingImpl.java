/*
 * Binds a SummaryUiModel and a Boolean visibility toggle onto twelve views of a summary item
 * layout. Each setter stores its value, sets a dirty bit under the lock and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them and reapplies only the view
 * groups whose inputs changed. Bit 0x1 drives every item-derived view and bit 0x2 drives the two
 * views hidden by itemsVisible. Bit 0x4, set by invalidateAll, falls inside both masks 0x5 and
 * 0x6, so it refreshes both groups.
 */
package com.priletro.transac.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters;
import com.priletro.transac.BR;
import com.priletro.transac.R;

public class SummaryItemBindingImpl extends SummaryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.view.View mboundView10;

    public SummaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 12-slot array, indexes 0 to 11, with no included layouts and no id
        // lookup table; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange returning false
        // for every call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Each bound view's tag is cleared before setRootTag links this binding to the root view,
        // and invalidateAll then schedules the first full bind.
        this.beautyContainer.setTag(null);
        this.calendarMeet.setTag(null);
        this.discountPrice.setTag(null);
        // mboundView10 is not exposed by the superclass, so it is held here for executeBindings to
        // toggle its visibility.
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.originalPrice.setTag(null);
        this.proName.setTag(null);
        this.proNameLabel.setTag(null);
        this.promotion.setTag(null);
        this.promotionContainer.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Running invalidateAll here means the first bind applies both groups even if no variable
        // is ever set; with a null item every text becomes null and the discount is treated as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, and 0x4 alone is enough
                // because both group masks test it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit set by a setter or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item and BR.itemsVisible are accepted; any other id returns false, and a value
        // of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.priletro.transac.presentation.models.SummaryUiModel) variable);
        }
        else if (BR.itemsVisible == variableId) {
            setItemsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.priletro.transac.presentation.models.SummaryUiModel Item) {
        // The field is written first and the bit is set under the lock, so the rebind this
        // triggers reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemsVisible(@Nullable java.lang.Boolean ItemsVisible) {
        this.mItemsVisible = ItemsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemsVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.transac.presentation.models.SummaryUiModel item = mItem;
        java.lang.Boolean itemsVisible = mItemsVisible;
        java.lang.String itemPriceWithoutZero = null;
        java.lang.String itemProfessionalName = null;
        java.lang.String itemProName = null;
        java.lang.Integer itemDiscount = null;
        int safeUnboxItemDiscount = 0;
        int safeUnboxItemInterventionTime = 0;
        boolean itemsVisibleInvItems = false;
        java.lang.String itemPrice = null;
        java.lang.String itemInterventionLabel = null;
        java.lang.String javaLangStringFormatReducedPricePercentItemDiscount = null;
        boolean itemInterventionDateIsEmpty = false;
        java.lang.Integer itemInterventionTime = null;
        java.lang.String itemInterventionDate = null;
        boolean itemPriceIsEmpty = false;
        java.lang.String promotionAndroidStrReducedPricePercent = null;
        boolean zeroSafeUnboxItemDiscount = false;
        boolean zeroSafeUnboxItemDiscountBooleanTrueItemPriceIsEmpty = false;
        java.lang.String itemUserName = null;
        boolean itemProfessionalNameIsEmpty = false;

        // When item is null every read stays null, the isEmpty checks yield false so null text
        // does not hide views, and safeUnbox turns discount and time into 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.interventionLabel
                    itemInterventionLabel = item.getInterventionLabel();
                    // read item.getUserName()
                    itemUserName = item.getUserName();
                    // read item.priceWithoutZero()
                    itemPriceWithoutZero = item.priceWithoutZero();
                    // read item.interventionDate
                    itemInterventionDate = item.getInterventionDate();
                    // read item.discount
                    itemDiscount = item.getDiscount();
                    // read item.proName
                    itemProName = item.getProName();
                    // read item.interventionTime
                    itemInterventionTime = item.getInterventionTime();
                    // read item.professionalName
                    itemProfessionalName = item.getProfessionalName();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read item.interventionDate.isEmpty()
                itemInterventionDateIsEmpty = (itemInterventionDate) != null ? itemInterventionDate.isEmpty() : false;
                // read @string/reduced_price_percent
                javaLangStringFormatReducedPricePercentItemDiscount = promotion.getResources().getString(R.string.reduced_price_percent);
                // read String.format(@string/reduced_price_percent, item.discount)
                promotionAndroidStrReducedPricePercent = java.lang.String.format(javaLangStringFormatReducedPricePercentItemDiscount, itemDiscount);
                // read safeUnbox(item.discount)
                safeUnboxItemDiscount = androidx.databinding.ViewDataBinding.safeUnbox(itemDiscount);
                // read safeUnbox(item.interventionTime)
                safeUnboxItemInterventionTime = androidx.databinding.ViewDataBinding.safeUnbox(itemInterventionTime);
                // read item.professionalName.isEmpty()
                itemProfessionalNameIsEmpty = (itemProfessionalName) != null ? itemProfessionalName.isEmpty() : false;
                // read item.price.isEmpty()
                itemPriceIsEmpty = (itemPrice) != null ? itemPrice.isEmpty() : false;
                // read safeUnbox(item.discount) == 0
                zeroSafeUnboxItemDiscount = safeUnboxItemDiscount == 0;
            // The branch bits are added only to the local dirtyFlags copy, never to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(zeroSafeUnboxItemDiscount) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // safeUnbox maps a null itemsVisible to false, so null hides proNameLabel and userName
        // just as false does.
        if ((dirtyFlags & 0x6L) != 0) {



                // read !safeUnbox(itemsVisible)
                itemsVisibleInvItems = !androidx.databinding.ViewDataBinding.safeUnbox(itemsVisible);
        }
        // Example: discount 0 gives true whatever the price; discount 15 with price "" gives true;
        // discount 15 with price "40" gives false, so originalPrice and promotionContainer become
        // visible.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(item.discount) == 0 ? true : item.price.isEmpty()
                zeroSafeUnboxItemDiscountBooleanTrueItemPriceIsEmpty = ((zeroSafeUnboxItemDiscount) ? (true) : (itemPriceIsEmpty));
        }
        // Item group: discountPrice turns invisible only for an empty price string, not a null
        // one, and summaryPrice receives the whole item rather than one field.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarMeet, itemInterventionDate);
            MapBindingAdapters.isGone(this.calendarMeet, itemInterventionDateIsEmpty);
            MapBindingAdapters.isInvisible(this.discountPrice, itemPriceIsEmpty);
            com.priletro.transac.presentation.scenes.summary.SummaryBindingAdapter.summaryPrice(this.discountPrice, item);
            // mboundView10 hides whenever the discount is 0, even if the price is empty or
            // missing.
            MapBindingAdapters.isInvisible(this.mboundView10, zeroSafeUnboxItemDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, itemPriceWithoutZero);
            MapBindingAdapters.isInvisible(this.originalPrice, zeroSafeUnboxItemDiscountBooleanTrueItemPriceIsEmpty);
            MapBindingAdapters.isGone(this.proName, itemProfessionalNameIsEmpty);
            com.priletro.transac.presentation.scenes.professional.adapter.ProfessionalChoicesBindingAdapters.textProName(this.proName, itemProfessionalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proNameLabel, itemProName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotion, promotionAndroidStrReducedPricePercent);
            MapBindingAdapters.isInvisible(this.promotionContainer, zeroSafeUnboxItemDiscountBooleanTrueItemPriceIsEmpty);
            // Duration gets the unboxed minutes value, so a missing interventionTime arrives as 0.
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.PrestationBindingAdapters.duration(this.time, safeUnboxItemInterventionTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemInterventionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, itemUserName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views take the inverted flag, so itemsVisible true shows them and false or null
            // removes them from layout.
            MapBindingAdapters.isGone(this.proNameLabel, itemsVisibleInvItems);
            MapBindingAdapters.isGone(this.userName, itemsVisibleInvItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: itemsVisible
        0x4L: null
        0x8L: safeUnbox(item.discount) == 0 ? true : item.price.isEmpty() (false branch)
        0x10L: safeUnbox(item.discount) == 0 ? true : item.price.isEmpty() (true branch)
    flag mapping end*/
}
