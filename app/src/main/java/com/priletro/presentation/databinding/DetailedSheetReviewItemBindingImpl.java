/*
 * Binds the review row, a single ComposeView root, by calling
 * DetailedSheetBindingAdapters.seeAllReviews with the current ReviewItem and click listener.
 * setItem and setClickListener each store a field, set a dirty bit under the instance lock, notify
 * observers and request a rebind. executeBindings then swaps out the flags and calls the adapter
 * when any masked bit is set. The constructor ends in invalidateAll, so one binding pass happens
 * before any setter runs.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;

public class DetailedSheetReviewItemBindingImpl extends DetailedSheetReviewItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ComposeView mboundView0;

  /**
   * Bits: 0x1 item, 0x2 click listener, 0x4 see-all listener, 0x8 full invalidation. The initial
   * -1 sets every bit until the constructor's invalidateAll writes 0x8.
   */
  private long mDirtyFlags = -1;

  public DetailedSheetReviewItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only the root view is collected, into bindings[0]; there are no includes or id-tagged
    // children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DetailedSheetReviewItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With zero local fields no observable object is registered, so onFieldChange has nothing to
    // dispatch.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ComposeView) bindings[0];
    // Clears the root's marker tag; setRootTag then stores this binding on the root for later
    // lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Here the invalidation bit is 0x8, because 0x4 is taken by the see-all listener.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, including the 0x8 set by construction, counts as pending.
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
      setItem((com.priletro.presentation.scenes.detailedSheet.adapters.ReviewItem) variable);
    }
    else if (BR.click_listener == variableId) {
      setClickListener((com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem>) variable);
    }
    else if (BR.see_click_listener == variableId) {
      setSeeClickListener((com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.ReviewItem Item) {
    // The field is written before its dirty bit, so the rebind reads the new item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem> ClickListener) {
    // Same order as setItem: value first, then bit 0x2, then notification and rebind request.
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click_listener);
    super.requestRebind();
  }

  @Override
  public void setSeeClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews> SeeClickListener) {
    this.mSeeClickListener = SeeClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags to zero under the lock means a setter that runs concurrently leaves its
      // bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.priletro.presentation.scenes.detailedSheet.adapters.ReviewItem item = mItem;
    com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem> clickListener = mClickListener;

    // 0xb is 0x1 | 0x2 | 0x8. For example, after both setters the flags are 0x3, and 0x3 & 0xb =
    // 0x3, so the adapter runs; after construction the flags are 0x8, and 0x8 & 0xb = 0x8.
    if ((dirtyFlags & 0xbL) != 0) {
      com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.seeAllReviews(this.mboundView0, item, clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): click_listener
      flag 2 (0x4L): see_click_listener
      flag 3 (0x8L): null
    flag mapping end*/
}
