/*
 * Binds the contrib_memory_error_view layout, whose root is a MaterialCardView holding a title and
 * a dismiss button. The constructor locates the three views with mapBindings, hands two to the
 * parent class and keeps the card privately. There are no variables or observed values, so the
 * dirty-flag cycle only sets and clears a single bit, and executeBindings writes nothing to the
 * views.
 */
package com.priletro.user_content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.user_content.R;

public class ContribMemoryErrorViewBindingImpl extends ContribMemoryErrorViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 and 2 are slots in the array mapBindings fills; slot 0 is the root card, which
        // is why three slots are requested in the constructor.
        sViewsWithIds.put(R.id.errorDialogTitle, 1);
        sViewsWithIds.put(R.id.errorDialogDismiss, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public ContribMemoryErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContribMemoryErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Removes the layout's marker tag from the card; setRootTag then ties the root view to
        // this binding.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses; any non-zero value makes hasPendingBindings
            // report true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for any variableId and stores nothing, as this binding has no variables to
        // assign.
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
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
