/*
 * Hands a nullable ContentFirstCustomer and a nullable click listener together to
 * DetailedSheetBindingAdapters.contentFirstCustomer for the layout's root ComposeView. Each setter
 * stores its value, ORs in its own bit (0x1 for the item, 0x2 for the listener) and schedules a
 * rebind; invalidateAll resets the mask to 0x4. executeBindings takes and clears the mask under
 * the lock and reads both current fields. If any bit was set, it calls the adapter once, so a
 * change to either value re-renders with both.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.scenes.detailedSheet.adapters.ContentFirstCustomer;
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public class DetailedSheetContentFirstCustomerItemBindingImpl extends DetailedSheetContentFirstCustomerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.compose.ui.platform.ComposeView boundView;

    public DetailedSheetContentFirstCustomerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root view; the layout has no included layouts and no other views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DetailedSheetContentFirstCustomerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundView = (androidx.compose.ui.platform.ComposeView) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // Bit 0x4 guarantees a first pass even when neither setter is called; in that case both
        // adapter arguments are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Dispatches on BR ids: item and click_listener return true, and any other id returns false
     * and sets nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ContentFirstCustomer) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((DataBindingViewHolder.OnClickListener<DetailedSheetItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ContentFirstCustomer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Uses its own bit 0x2, so setting the listener alone still triggers the adapter call.
     */
    public void setClickListener(@Nullable DataBindingViewHolder.OnClickListener<DetailedSheetItem> ClickListener) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.priletro.presentation.scenes.detailedSheet.adapters.ContentFirstCustomer Item = mItem;
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem> ClickListener = mClickListener;



        // 0x7 is the union of all three bits. For example, calling setItem and then
        // setClickListener before the pass leaves 0x3, giving one call with both new values.
        if ((dirtyFlags & 0x7L) != 0) {

            // Both values are read from the fields after the mask is cleared, so the adapter gets
            // the latest pair rather than the pair that was current when the bits were set.
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.contentFirstCustomer(this.boundView, Item, ClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click_listener
        flag 2 (0x4L): null
    flag mapping end*/
}
