/*
 * Binds the placeholder layout whose root is the shimmer container and whose only other mapped
 * view is the linear layout found by id. It accepts a LoadingCard through setItem or setVariable
 * but pushes nothing into the views. As a result, executeBindings just clears the pending flags
 * that invalidateAll set at construction.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

public class LoadingVerticalBusinessCardViewBindingImpl extends LoadingVerticalBusinessCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The linear layout is found by id and placed in slot 1; slot 0 is the shimmer root.
        sViewsWithIds.put(R.id.linearLayout, 1);
    }

    public LoadingVerticalBusinessCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, matching the two casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingVerticalBusinessCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        this.shimmerLayout.setTag(null);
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
        // Only the item id is handled; other ids return false, and a value that is not a
        // LoadingCard throws in the cast.
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.localmap.listresponse.LoadingCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.localmap.listresponse.LoadingCard Item) {
        // Only stores the card: no dirty bit is raised and no rebind is requested, since no view
        // reads the item.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending state is cleared
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L = item, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
