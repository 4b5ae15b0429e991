/*
 * Binds a SearchAmbiguityTitle item to a layout made of a FrameLayout root with one
 * MaterialTextView, copying the item's label into that text view. setItem and invalidateAll only
 * record bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and writes the text only when the item bit or the initial-bind bit is set.
 * Nothing inside the item is observed, so a changed label appears only after setItem is called
 * again.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;

public class SearchAmbiguitySectionTitleBindingImpl extends SearchAmbiguitySectionTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public SearchAmbiguitySectionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 2 bound views, the root at index 0 and the text view at index 1;
        // there are no included layouts or extra id mappings, so both statics are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchAmbiguitySectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the label is written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, but 0x2 alone still passes
                // the 0x3 test in executeBindings, so the label is refreshed anyway.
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
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityTitle Item) {
        // The item is stored before the bit is set, so the pass that consumes the bit reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed slots exist and every notification is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means bits set by another thread during this
            // pass stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityTitle item = mItem;
        java.lang.String itemLabel = null;

        // 0x3 is the item bit 0x1 plus the initial-bind bit 0x2; after setItem the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the label is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemLabel stays null and null text is handed to the view.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
