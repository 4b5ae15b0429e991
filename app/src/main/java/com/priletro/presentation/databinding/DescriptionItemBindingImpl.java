/*
 * Pushes a nullable Description into the single ComposeView that forms the root of its layout,
 * deferring the work through a bitmask of dirty flags. setItem stores the value, sets bit 0x1 and
 * schedules a rebind, while invalidateAll replaces the mask with bit 0x2. executeBindings takes
 * and clears the mask under the object's lock. If either bit was set, it calls
 * DetailedSheetBindingAdapters.descriptionObject with the view and whatever item is current at
 * that moment. Several setItem calls before the rebind runs therefore produce one adapter call
 * with the last item.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.scenes.detailedSheet.adapters.Description;

public class DescriptionItemBindingImpl extends DescriptionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public DescriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is requested because the layout's only view is the root itself, with no
        // included layouts and no other views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DescriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[0]
            );
        this.composeViewItem.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass call the adapter even if setItem is never called; in that
        // case the adapter receives null.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.item and sets nothing; a non-Description value under
     * BR.item fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Description) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Description Item) {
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
        com.priletro.presentation.scenes.detailedSheet.adapters.Description Item = mItem;



        // Mask 0x3 covers both bits, so one adapter call is made whether the mask is 0x1 (after
        // setItem), 0x2 (after invalidateAll) or 0x3 (after both).
        if ((dirtyFlags & 0x3L) != 0) {

            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.descriptionObject(this.composeViewItem, Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
