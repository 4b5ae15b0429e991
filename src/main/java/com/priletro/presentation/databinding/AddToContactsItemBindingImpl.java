/*
 * Binds a one-button row, a root FrameLayout holding a MaterialButton, to an AddToContact item and
 * a click listener. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings takes the bits and clears them under the object lock. It does view work only
 * when bit 0x4 is set, which invalidateAll sets, and that work is attaching the one click callback
 * to the button. When the button is clicked, the callback reads mItem and mClickListener at that
 * moment and passes the item on, so later setter calls take effect without reattaching anything.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;

public class AddToContactsItemBindingImpl extends AddToContactsItemBinding implements com.priletro.presentation.generated.callback.OnClickListener.Listener {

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
    /**
     * A single listener object, created once with source id 1, that sends button clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public AddToContactsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views into an array by binding slot: slot 0 is the root FrameLayout and slot
        // 1 is the button passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddToContactsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.addContactAction.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.priletro.presentation.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings pass see bit 0x4, so the button gets its click listener
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 rather than adding to them, because 0x4 is
                // the one bit executeBindings tests.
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
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not taken.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.detailedSheet.adapters.AddToContact) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.AddToContact Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new item changes no view by itself.
            // The click callback picks up the new mItem on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copying and zeroing the flags under the same lock the setters use means a concurrent
        // setter either lands before the snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.detailedSheet.adapters.AddToContact item = mItem;
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;
        // Example: right after construction the flags are 0x4, so the listener is attached. After
        // only setItem they are 0x1, and 0x1 & 0x4 is 0, so nothing is rebound.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addContactAction.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.priletro.presentation.scenes.detailedSheet.adapters.AddToContact item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // item
        com.priletro.presentation.scenes.detailedSheet.adapters.AddToContact item2 = null;
        // clickListener
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set the click is dropped. A null item is still passed through to a set
        // listener as it is.
        if (clickListenerJavaLangObjectNull) {




            item2 = item;

            clickListener.onClick(item2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
