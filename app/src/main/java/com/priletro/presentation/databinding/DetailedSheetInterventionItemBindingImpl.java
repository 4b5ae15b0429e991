/*
 * Passes a nullable InterventionItem and a nullable click listener to
 * DetailedSheetBindingAdapters.intervention for the layout's root ComposeView, batching changes
 * through a dirty-flag mask. setItem ORs in 0x1, setClickListener ORs in 0x2 and invalidateAll
 * resets the mask to 0x4, and each is followed by a scheduled rebind. executeBindings takes and
 * zeroes the mask under the lock and reads both fields. It makes one adapter call if any of the
 * three bits was set.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem;
import com.priletro.presentation.scenes.detailedSheet.adapters.InterventionItem;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public class DetailedSheetInterventionItemBindingImpl extends DetailedSheetInterventionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.compose.ui.platform.ComposeView boundView;

    public DetailedSheetInterventionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DetailedSheetInterventionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so nothing is observed on the item itself and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.boundView = (androidx.compose.ui.platform.ComposeView) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // Forces one adapter call on the first pass, with a null item and listener if neither
        // setter has run.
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
     * Returns true only for BR.item and BR.click_listener; a value of the wrong type for either
     * fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((InterventionItem) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((DataBindingViewHolder.OnClickListener<DetailedSheetItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable InterventionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Changing only the listener also re-renders, since its 0x2 bit is inside the 0x7 mask.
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
        // Always false: with no local observable fields, there is no field change to rebind for.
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
        com.priletro.presentation.scenes.detailedSheet.adapters.InterventionItem Item = mItem;
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem> ClickListener = mClickListener;



        // Example: invalidateAll (0x4) followed by setItem leaves 0x5, and the pass makes a single
        // call with the current item and listener.
        if ((dirtyFlags & 0x7L) != 0) {

            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.intervention(this.boundView, Item, ClickListener);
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
