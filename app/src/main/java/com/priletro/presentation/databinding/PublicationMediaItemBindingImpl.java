/*
 * Binds one String to the root ShapeableImageView of the media item by passing it to
 * setImageFromUrl. setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a
 * rebind. executeBindings then takes and clears the bits and loads the image if either was set.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;

public class PublicationMediaItemBindingImpl extends PublicationMediaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The layout has no includes and no views located by ID alone.
        sViewsWithIds = null;
    }

    public PublicationMediaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root image view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PublicationMediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange below always reports no change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.imageview.ShapeableImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        // A String cannot be observed, so nothing is registered. The image updates only when
        // setItem is called again.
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
            // Takes and clears the pending bits under the lock; a change arriving mid-pass
            // requests a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;

        // Mask 0x3 covers both a new item and a full refresh. A null item is passed on unchanged
        // to setImageFromUrl, with null as the third argument.
        if ((dirtyFlags & 0x3L) != 0) {
            com.priletro.presentation.ui.views.binding.ImageViewBindgingAdaptersKt.setImageFromUrl(this.mboundView0, item, null);
        }
    }
}
