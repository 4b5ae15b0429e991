/*
 * Concrete placeholder-card binding with no binding expressions: it locates the three views,
 * clears the shimmer root's tag and stores the item for getItem. setItem neither sets dirty bits
 * nor requests a rebind, and executeBindings only clears the flags, so the item never changes what
 * the views show.
 */
package com.priletro.transac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.transac.R;

public class LoadingCategoryBeautyCardViewBindingImpl extends LoadingCategoryBeautyCardViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // topInfos and exandableView are found by ID into slots 1 and 2; slot 0 is the shimmer
        // root, cast in the private constructor.
        sViewsWithIds.put(R.id.topInfos, 1);
        sViewsWithIds.put(R.id.exandableView, 2);
    }

    public LoadingCategoryBeautyCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingCategoryBeautyCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until the next executeBindings clears it,
                // though that pass updates no view.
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
        // 11 is the item id; any other id returns false.
        if (11 == variableId) {
            setItem((com.priletro.transac.presentation.models.CategoryLoading) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.transac.presentation.models.CategoryLoading Item) {
        // Only the field changes; no notifyPropertyChanged or rebind follows.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
