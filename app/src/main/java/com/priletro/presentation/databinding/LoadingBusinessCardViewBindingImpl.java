/*
 * Builds the placeholder business-card binding by mapping twelve views of its layout into slots
 * and handing them to the superclass in constructor order. Nothing is observed. Its only binding
 * work is one call that passes the image view and 0.1f to applyBackgroundAlpha, made on the first
 * pass after construction.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

public class LoadingBusinessCardViewBindingImpl extends LoadingBusinessCardViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 2 to 11. Slot 0, the shimmer root, and slot 1, the image,
        // are located by tag, which is why only those two get setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topInfos, 2);
        sViewsWithIds.put(R.id.review, 3);
        sViewsWithIds.put(R.id.openingHour, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.activities, 7);
        sViewsWithIds.put(R.id.additionalInformation, 8);
        sViewsWithIds.put(R.id.budgets, 9);
        sViewsWithIds.put(R.id.hotels, 10);
        sViewsWithIds.put(R.id.distance, 11);
    }

    public LoadingBusinessCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoadingBusinessCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The argument order pairs each slot with a
        // superclass parameter, for example slot 7 with activities and slot 11 with distance.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.image.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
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
            setItem((com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.LoadingSkeleton) variable);
        }
        else {
            // Unknown ids return false; BR.item with a value of the wrong type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.LoadingSkeleton Item) {
        // Only stores the item: no bit is set and executeBindings never reads mItem.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction dirtyFlags is 0x2, so the alpha call runs once. Later passes without
        // invalidateAll find 0 and skip it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.priletro.presentation.utils.ViewUtilsKt.applyBackgroundAlpha(this.image, 0.1f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
