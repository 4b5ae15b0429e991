/*
 * Renders a nullable HappyHours value into the layout's root ComposeView via
 * DetailedSheetBindingAdapters.happyHours, but only when a dirty bit says something changed.
 * setItem sets 0x1 and invalidateAll resets the mask to 0x2, and both schedule a rebind.
 * executeBindings swaps the mask for zero under the lock and calls the adapter once when either
 * bit is present. The construction path maps the root, clears its tag, tags the root with this
 * binding and invalidates, so the first pass always runs.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.scenes.detailedSheet.adapters.HappyHours;

public class DetailedSheetHappyHoursItemBindingImpl extends DetailedSheetHappyHoursItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.compose.ui.platform.ComposeView boundView;

    public DetailedSheetHappyHoursItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DetailedSheetHappyHoursItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundView = (androidx.compose.ui.platform.ComposeView) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // Ensures the adapter is called on the first pass, with null when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a pass is still owed, whether the bit came from a setter or
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((HappyHours) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Repeated calls before the pass coalesce into one adapter call with the last value.
     */
    public void setItem(@Nullable HappyHours Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        com.priletro.presentation.scenes.detailedSheet.adapters.HappyHours Item = mItem;



        // 0x3 covers the item bit and the invalidation bit; a mask of 0 skips the adapter
        // entirely.
        if ((dirtyFlags & 0x3L) != 0) {

            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.happyHours(this.boundView, Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
