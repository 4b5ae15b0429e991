/*
 * Binds a SeeAllReviews item and a click listener to the root ComposeView of its layout by handing
 * both to DetailedSheetBindingAdapters.seeAllReviews. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those bits under
 * the instance lock, clears them and pushes the current values to the view. Construction maps a
 * single view and marks everything dirty, so the first pass calls the adapter even if no setter
 * has run.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;

public class DetailedSheetSeeAllReviewsItemBindingImpl extends DetailedSheetSeeAllReviewsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.compose.ui.platform.ComposeView mboundView0;

    public DetailedSheetSeeAllReviewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view (count 1), with no included layouts and no id table, so
        // bindings[0] is the root ComposeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailedSheetSeeAllReviewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
        // Clears the view's tag once mapBindings has run, and setRootTag then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame applies the adapter even if neither variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag map ties to no variable. Setting only this bit still
                // passes the 0x7 mask in executeBindings, so a full invalidate re-runs the
                // adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false, so the caller can tell the
        // variable is not part of this layout. A known id with an object of the wrong type fails
        // at the cast.
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews Item) {
        // Stores the item and flags bit 0x1, then notifies observers of BR.item and schedules a
        // rebind. A null item is accepted and passed through to the adapter.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews> ClickListener) {
        // Follows the same pattern as setItem, using bit 0x2 and BR.click_listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click_listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A setter that runs during
        // binding therefore re-dirties the object for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields into locals once, so the adapter call uses one consistent pair.
        com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews item = mItem;
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews> clickListener = mClickListener;

        // The 0x7 mask covers item, click_listener and the invalidate bit. For example, setItem
        // alone leaves dirtyFlags at 0x1, and 0x1 & 0x7 = 1, so the adapter runs with both current
        // values.
        if ((dirtyFlags & 0x7L) != 0) {

                    // The adapter receives item and listener exactly as stored, including null.
                    com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.seeAllReviews(this.mboundView0, item, clickListener);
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
