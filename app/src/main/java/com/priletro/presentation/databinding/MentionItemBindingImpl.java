/*
 * Shows one Mention item in a ComposeView, which is the whole of its layout. setItem stores the
 * item, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings
 * later takes the flags and clears them under the lock, then hands the current item to
 * DetailedSheetBindingAdapters.mention. There is no observed field, so onFieldChange never reports
 * a change.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters;

public class MentionItemBindingImpl extends MentionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.compose.ui.platform.ComposeView mboundView0;

    public MentionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and the root ComposeView lands in index 0. No included layouts or
        // id-only views exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MentionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2, which still passes the 0x3 test in
                // executeBindings, so everything is reapplied.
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
        // Any other variable id returns false, which tells the caller this layout does not declare
        // that variable.
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.detailedSheet.adapters.Mention) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.Mention Item) {
        // Only the flag update is synchronized. executeBindings reads mItem after taking the
        // flags, so it always sees the latest assignment.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock. A setItem that arrives
            // while binding runs sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.detailedSheet.adapters.Mention item = mItem;

        // The mask 0x3 covers both bits, so a new item or a full invalidate reapplies the item. A
        // null item is passed to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            DetailedSheetBindingAdapters.mention(this.mboundView0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
