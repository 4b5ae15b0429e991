/*
 * Fills the address row from an Address item: the label goes to the address text, the distance to
 * the distance text, and the item itself to the image adapter. Two user actions reach the same
 * click listener: a click on the root view, and a Function0 handed to onForceClickEvent on the
 * address view. Dirty bits record what changed: 0x1 for item, 0x4 for listener, and 0x8 for a full
 * invalidate. executeBindings rebinds text and image when 0x1 or 0x8 is set, and installs both
 * callbacks only when 0x8 is set. Both callbacks read mItem and mClickListener at the moment they
 * fire.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

public class AddressItemBindingImpl extends AddressItemBinding implements com.priletro.presentation.generated.callback.Function0.Listener, com.priletro.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the divider's view id to slot 4 of the bindings array. The constructor passes slot
        // 4 to the superclass as the divider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Function0 callback with source id 2. When it is invoked it calls _internalCallbackInvoke12.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback136;
    /**
     * View click callback with source id 1. It calls _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    public AddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the image, 2 the address text, 3 the
        // distance text and 4 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.address.setTag(null);
        this.distance.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.priletro.presentation.generated.callback.Function0(this, 2);
        mCallback135 = new com.priletro.presentation.generated.callback.OnClickListener(this, 1);
        // Leaves bit 0x8 pending, so the first pass both fills the texts and installs the two
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that gates installing the callbacks. It is also part of mask 0x9,
                // so a full invalidate refreshes the texts and the image too.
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
            setItem((com.priletro.presentation.scenes.detailedSheet.adapters.Address) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.Address Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    // position is not read by any binding expression, so no rebind is requested
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 is matched by neither 0x9 nor 0x8. For example, flags of 0x4 alone make
            // executeBindings touch no view, and the new listener is used on the next action.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click_listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.detailedSheet.adapters.Address item = mItem;
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;
        java.lang.String itemLabel = null;
        com.priletro.domain.resources.models.Distance itemDistance = null;

        // Mask 0x9 is the item bit 0x1 plus the full bit 0x8. Example: after only setItem the
        // flags are 0x1, and 0x1 & 0x9 is 0x1. The texts and image rebind, but 0x1 & 0x8 is 0, so
        // the callbacks are not reinstalled.
        if ((dirtyFlags & 0x9L) != 0) {



                // For a null item, itemLabel and itemDistance stay null. They are still passed to
                // the adapters below, and the image adapter gets the null item.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.distance
                    itemDistance = item.getDistance();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, itemLabel);
            com.priletro.presentation.scenes.localmap.businesscard.BusinessCardBindingAdapters.distance(this.distance, itemDistance, false);
            com.priletro.presentation.scenes.address.AddressBindingAdaptersKt.getAddressDescription(this.imageView, item);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // onForceClickEvent gets the Function0, not a View listener. Invoking it runs
            // _internalCallbackInvoke12, which forwards the current item.
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.onForceClickEvent(this.address, mCallback136);
            this.mboundView0.setOnClickListener(mCallback135);
        }
    }
    // callback impls
    public final kotlin.Unit _internalCallbackInvoke12(int sourceId) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // item
        com.priletro.presentation.scenes.detailedSheet.adapters.Address item = mItem;
        // clickListener
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;
        // item
        com.priletro.presentation.scenes.detailedSheet.adapters.Address item2 = null;


        // Without a listener the action is ignored and the method still returns normally.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {





            item2 = item;
            clickListener.onClick(item2);
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // item
        com.priletro.presentation.scenes.detailedSheet.adapters.Address item = mItem;
        // clickListener
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // Forwards the same item to the same listener as the Function0 path, so root clicks
            // and the address action share one handler.
            clickListener.onClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
