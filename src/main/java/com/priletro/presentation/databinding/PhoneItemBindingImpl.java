/*
 * Binds a Phone record onto the phone_item row: an item change marks a dirty bit, requestRebind
 * schedules executeBindings, and that pass turns the record into label and number text, visibility
 * of the extra button and marketing icon, a fax, surcharge or plain phone icon, and whether the
 * whole row reacts to clicks. Three OnClickListener callbacks with ids 1 to 3 route clicks on the
 * root, the number button and the text button into _internalCallbackOnClick, which reads the
 * current listener and item at click time. Dirty-flag reads and writes take the instance lock.
 */
package com.priletro.presentation.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.PhoneType;
import com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters;
import com.priletro.presentation.scenes.phonenumber.PhoneNumberBindingAdaptersKt;

public class PhoneItemBindingImpl extends PhoneItemBinding implements com.priletro.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Bits: 0x1 item, 0x4 click listener, 0x8 full rebind from invalidateAll; 0x10 and 0x20 are
     * raised inside executeBindings for the non-fax and fax branches. The -1 start value is
     * replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public PhoneItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates six views: index 0 is the root, indices 1 to 5 are the children the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhoneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order must match the base constructor parameters: index 5 text button, 1
        // designation, 2 image, 4 marketing icon, 3 number button.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.buttonText.setTag(null);
        this.designation.setTag(null);
        this.imageView.setTag(null);
        this.imgOpposedMarketing.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumber.setTag(null);
        // Stores this binding on the root view so a later bind(view) can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.priletro.presentation.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.priletro.presentation.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.priletro.presentation.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first pass fills every view and attaches the button
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping item and listener bits, because 0x8 alone
                // passes every mask that updates views.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.detailedSheet.adapters.Phone) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.Phone Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no dirty bit or rebind follows, and executeBindings never reads
        // the position.
        this.mPosition = Position;
    }

    @Override
    public void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener bit requests a rebind but causes no view work, since clicks read
            // mClickListener when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click_listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever watched and there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.detailedSheet.adapters.Phone item = mItem;
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;
        boolean isFax = false;
        boolean isClickable = false;
        boolean isSurcharged = false;
        Drawable phoneDrawable = null;
        Drawable imageDrawable = null;
        boolean itemGetHasMore = false;
        boolean itemOpposeMarketingDirect = false;
        PhoneType itemType = null;
        boolean designationVisible = false;
        String itemGetPhone = null;
        String itemGetLabel = null;

        // Item change or full rebind. With a null item every read keeps its default: label and
        // type stay null, so designationVisible is true, isFax false and isClickable true.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.opposeMarketingDirect
                    itemOpposeMarketingDirect = item.getOpposeMarketingDirect();
                    // read item.label
                    itemGetLabel = item.getLabel();
                    // read item.phone
                    itemGetPhone = item.getPhone();
                    // read item.hasMore
                    itemGetHasMore = item.getHasMore();
                    // read item.type
                    itemType = item.getType();
                }

            // Only an exactly empty label hides the designation; a null label keeps it visible.
            designationVisible = !"".equals(itemGetLabel);
            isFax = itemType == PhoneType.FAX;
            // fax numbers are not clickable
            isClickable = itemType != PhoneType.FAX;

            // The branch bit gates the surcharge read below: fax rows skip it and leave
            // phoneDrawable null.
            if (isFax) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.surcharged
                    isSurcharged = item.isSurcharged();
                }

            if (isSurcharged) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // Example: a non-fax, surcharged item gets ic_call_mention_filled; a non-fax item that
            // is not surcharged, or a null item, gets ic_phone.
            phoneDrawable = AppCompatResources.getDrawable(imageView.getContext(), isSurcharged ? R.drawable.ic_call_mention_filled : R.drawable.ic_phone);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Fax rows take ic_fax; every other row reuses phoneDrawable, computed because
                // 0x10 was raised earlier in the same pass.
                if (isFax) {
                    imageDrawable = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_fax);
                }
                else {
                    imageDrawable = phoneDrawable;
                }
        }
        // The callbacks are final fields, so the button listeners are attached only on full
        // rebinds.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonText.setOnClickListener(mCallback16);
            this.phoneNumber.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            MapBindingAdapters.isVisible(this.buttonText, itemGetHasMore);
            TextViewBindingAdapter.setText(this.designation, itemGetLabel);
            MapBindingAdapters.isVisible(this.designation, designationVisible);
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageDrawable);
            PhoneNumberBindingAdaptersKt.getPhoneDescription(this.imageView, item);
            MapBindingAdapters.isVisible(this.imgOpposedMarketing, itemOpposeMarketingDirect);
            // The root row uses callback 1, with the clickable flag false for fax rows.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback14, isClickable);
            TextViewBindingAdapter.setText(this.phoneNumber, itemGetPhone);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Root row and number button (ids 1 and 2) both pass the current item to the listener;
            // a null listener makes the click do nothing, while a null item is passed on as is.
            case 1: {
                com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;
                com.priletro.presentation.scenes.detailedSheet.adapters.Phone item = mItem;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(item);
                }
                break;
            }
            case 2: {
                com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;
                com.priletro.presentation.scenes.detailedSheet.adapters.Phone item = mItem;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(item);
                }
                break;
            }
            // The text button ignores the click listener and runs the item's seeMoreClicked
            // function, but only when both the item and that function are non-null.
            case 3: {
                boolean itemJavaLangObjectNull = false;
                com.priletro.presentation.scenes.detailedSheet.adapters.Phone item = mItem;
                kotlin.jvm.functions.Function0<kotlin.Unit> itemSeeMoreClicked = null;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // read item.seeMoreClicked
                    itemSeeMoreClicked = item.getSeeMoreClicked();

                    if (itemSeeMoreClicked != null) {
                        itemSeeMoreClicked.invoke();
                    }
                }
                break;
            }
        }
    }
}
