/*
 * Binds a CityUiModel to the single Chip at the root of the clear item: the chip's text comes from
 * the model's label and its icon from the model's icon. Setting the item or invalidating sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and applies values only when one of them is set.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;

public class LocalityClearItemBindingImpl extends LocalityClearItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView0;

    public LocalityClearItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view slot, the chip at index 0; no included layouts and no
        // id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LocalityClearItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.chip.Chip) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-refresh bit, rather than adding to
                // them; because of this the first pass after construction binds, since 0x2 & 0x3
                // is nonzero.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.locality.CityUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.priletro.presentation.scenes.locality.CityUiModel Item) {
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
            // Copying and then zeroing the flags inside the lock means that a setItem arriving
            // during binding leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemIcon = null;
        com.priletro.presentation.scenes.locality.CityUiModel item = mItem;
        java.lang.String itemLabel = null;

        // 0x3 covers both the item bit and the refresh bit. For example, after setItem the flags
        // are 0x1, and 0x1 & 0x3 is 1, so the chip is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, label and icon stay null, and those nulls are still passed to
                // the chip's text and icon setters.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.label
                    itemLabel = item.getLabel();
                }


                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(item.label)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemLabel);
                // read com.priletro.presentation.scenes.locality.LocalityBindingAdapters.setDynamicIcon(chip, item.icon)
                com.priletro.presentation.scenes.locality.LocalityBindingAdapters.setDynamicIcon(this.mboundView0, itemIcon);
        }
    }
    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
