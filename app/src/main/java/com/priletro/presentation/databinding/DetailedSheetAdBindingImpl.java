/*
 * Pushes a nullable AdBannerItem into the root ComposeView of the ad layout through
 * DetailedSheetBindingAdapters.adItem, gated by a dirty-flag mask. setItem sets bit 0x1 and
 * invalidateAll resets the mask to 0x2, and each schedules a rebind. executeBindings swaps the
 * mask to zero under the lock and calls the adapter once if either bit was set. Unlike in the
 * abstract parent, the view is kept in a private field taken from the mapped bindings.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.scenes.detailedSheet.adapters.AdBannerItem;

public class DetailedSheetAdBindingImpl extends DetailedSheetAdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.compose.ui.platform.ComposeView boundView;

    public DetailedSheetAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DetailedSheetAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // bindings[0] is the root, since mapBindings was asked for one slot and given no view ids.
        this.boundView = (androidx.compose.ui.platform.ComposeView) bindings[0];
        this.boundView.setTag(null);
        // Tagging the root lets DataBindingUtil find this binding for the view again instead of
        // creating a second one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending 0x1 bit is dropped; 0x2
                // alone still passes the 0x3 test, so the current item is still pushed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AdBannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AdBannerItem Item) {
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
        com.priletro.presentation.scenes.detailedSheet.adapters.AdBannerItem Item = mItem;



        // Either bit triggers the call; when dirtyFlags is 0 because an earlier pass already ran,
        // a rebind does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.adItem(this.boundView, Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
