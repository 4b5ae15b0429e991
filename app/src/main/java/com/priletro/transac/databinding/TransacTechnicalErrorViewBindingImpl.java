/*
 * Binds the technical-error dialog layout, a card holding a title, a body and a retry button, to
 * fields a caller can reach. The constructor looks the views up once through a static id-to-slot
 * table and keeps them. A dirty-flag word records whether a rebind is pending: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it. There are no variables or observed
 * fields, so a rebind changes no view.
 */
package com.priletro.transac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.transac.R;

public class TransacTechnicalErrorViewBindingImpl extends TransacTechnicalErrorViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root card, so the three ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.technicalErrorDialogTitle, 1);
        sViewsWithIds.put(R.id.technicalErrorDialogBody, 2);
        sViewsWithIds.put(R.id.technicalErrorDialogRetry, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCardView;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the word to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TransacTechnicalErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 4 covers the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TransacTechnicalErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
        return;
    }
}
