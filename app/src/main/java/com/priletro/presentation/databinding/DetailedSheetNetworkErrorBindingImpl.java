/*
 * Binds the network-error row, whose layout root is a ComposeView. The item and click listener are
 * handed to it through DetailedSheetBindingAdapters.networkError. Each setter stores its value,
 * sets one bit in mDirtyFlags under the instance lock, notifies observers and requests a rebind.
 * executeBindings later takes and clears those bits and calls the adapter when any of them is set.
 * The constructor ends with invalidateAll, so the first pass binds even if no setter was ever
 * called.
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

public class DetailedSheetNetworkErrorBindingImpl extends DetailedSheetNetworkErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ComposeView mboundView0;

  /**
   * Bit 0x1 marks the item, 0x2 the click listener and 0x4 a full invalidation. It starts at -1
   * (every bit set) until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1;

  public DetailedSheetNetworkErrorBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects one view, the root, into bindings[0]; no included layouts or id-tagged
    // child views are tracked.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DetailedSheetNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of zero means no observable objects are watched, which is why
    // onFieldChange has no cases.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ComposeView) bindings[0];
    // Clears the marker tag on the bound view; setRootTag then stores this binding on the root so
    // it can be found from the view again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed: the single 0x4 bit already passes executeBindings' mask, so
      // any item or listener bits would add nothing.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit counts as pending, including the 0x4 left by construction before the first
      // executeBindings.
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
      setItem((com.priletro.presentation.scenes.detailedSheet.adapters.NetworkError) variable);
    }
    else if (BR.click_listener == variableId) {
      setClickListener((com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.NetworkError Item) {
    // The field is written before the dirty bit, so the rebind the bit leads to sees the new
    // value.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem> ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click_listener);
    super.requestRebind();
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
      // Flags are read and cleared in one locked step; a setter that runs after this adds its bit
      // again and requests another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.priletro.presentation.scenes.detailedSheet.adapters.NetworkError item = mItem;
    com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem> clickListener = mClickListener;

    // 0x7 covers item, listener and invalidation. For example, after setItem alone the flags are
    // 0x1, and 0x1 & 0x7 = 0x1, so the adapter runs with the current item and listener.
    if ((dirtyFlags & 0x7L) != 0) {
      com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.networkError(this.mboundView0, item, clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): click_listener
      flag 2 (0x4L): null
    flag mapping end*/
}
