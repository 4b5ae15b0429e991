/*
 * Fills a reply item's title and content views from a ReviewsViewModel.ReviewReplyUiModel through
 * androidx data binding. setReply stores the model and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings reads the model's content and formatted date once either bit is set. No LiveData
 * or observable field is watched, so the views change only when setReply is called again or the
 * binding is invalidated.
 */
package com.priletro.user_content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.user_content.R;

public class RightReplyItemBindingImpl extends RightReplyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon, divider and quote are located by id into slots 3 to 5; the root, title and content
        // come from layout tags in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.quote, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RightReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RightReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs even before any reply has been supplied.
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
        // Only this variable id is accepted; any other id returns false without touching the
        // reply.
        if (8192000 == variableId) {
            setReply((com.priletro.user_content.scenes.reviews.ReviewsViewModel.ReviewReplyUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(@Nullable com.priletro.user_content.scenes.reviews.ReviewsViewModel.ReviewReplyUiModel Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192000);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a setReply that arrives during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.user_content.scenes.reviews.ReviewsViewModel.ReviewReplyUiModel reply = mReply;
        java.lang.String replyGetFormattedDate = null;
        java.lang.String replyGetContent = null;

        // Both bits fall under mask 0x3, so a new reply and a full invalidation do the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reply, both strings stay null.
                if (reply != null) {
                    // read reply.content
                    replyGetContent = reply.getContent();
                    // read reply.formattedDate
                    replyGetFormattedDate = reply.getFormattedDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, replyGetContent);
            // The formatted date is inserted into the replied_on string resource, which is
            // resolved through the title view's own Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title.getResources().getString(R.string.replied_on, replyGetFormattedDate));
        }
    }
}
// flag mapping
//   flag 0 (0x1L): reply
//   flag 1 (0x2L): null
// flag mapping end
