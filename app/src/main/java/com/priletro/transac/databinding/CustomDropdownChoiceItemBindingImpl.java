/*
 * Puts one String into the label of custom_dropdown_choice_item. setItem and invalidateAll mark
 * bits in mDirtyFlags and request a rebind. executeBindings then takes the bits under the lock and
 * sets the label text if either bit is present. No fields are observed and there are no listeners,
 * so new text arrives only through setItem or setVariable.
 */
package com.priletro.transac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.transac.BR;

public class CustomDropdownChoiceItemBindingImpl extends CustomDropdownChoiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root, the label is in slot 1 by tag, and
        // the divider is in slot 2 by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priletro.transac.R.id.divider, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 is item and 0x2 is a full refresh. The field starts as all ones until invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    public CustomDropdownChoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomDropdownChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The binding tag used to find the label is cleared once the reference is held.
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes the initial text, possibly null, into the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which leaves only the full-refresh bit pending.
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
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.item, telling generic callers that the
            // variable does not belong to this layout.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask in executeBindings, so the next pass rewrites the
            // label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never dirty this binding this way.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setItem that runs during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;

        // Mask 0x3 covers an item change and a full refresh. For example, after the constructor
        // the flags are 0x2, 0x2 & 0x3 is nonzero, and the text is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, item);
        }
    }
/* flag mapping
    flag 0 (0x1L): item
    flag 1 (0x2L): null
flag mapping end*/
}
