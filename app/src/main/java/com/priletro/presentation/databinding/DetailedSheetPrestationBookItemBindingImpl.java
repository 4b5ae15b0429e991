/*
 * Binds the book intervention row, whose single view is a ComposeView root. Setters record the
 * item or click listener, mark a bit in mDirtyFlags under the instance lock, notify property
 * observers and request a rebind. On the rebind, executeBindings swaps the flags out and passes
 * both values to DetailedSheetBindingAdapters.bookIntervention. Construction ends in
 * invalidateAll, so the adapter is called once even when neither setter has been used.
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

public class DetailedSheetPrestationBookItemBindingImpl extends DetailedSheetPrestationBookItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ComposeView mboundView0;

  /**
   * Bits: 0x1 item, 0x2 click listener, 0x4 full invalidation. The initial -1 has every bit set
   * until the constructor's invalidateAll overwrites it with 0x4.
   */
  private long mDirtyFlags = -1;

  public DetailedSheetPrestationBookItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests exactly one bound view, the root, with no includes or id-tagged children, so
    // bindings has length 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DetailedSheetPrestationBookItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields means nothing observable is registered, which leaves onFieldChange with no
    // cases to handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ComposeView) bindings[0];
    // Removes the layout's marker tag from the root; setRootTag then attaches this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single 0x4 bit is enough, since executeBindings' mask includes it and the adapter then
      // rereads both fields.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is set, including straight after construction and before the first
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
      setItem((com.priletro.presentation.scenes.detailedSheet.adapters.BookIntervention) variable);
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
  public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.BookIntervention Item) {
    // Storing before flagging guarantees that the rebind sees the new value.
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
      // Taking and zeroing the flags under the lock lets a setter racing with this pass leave a
      // fresh bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.priletro.presentation.scenes.detailedSheet.adapters.BookIntervention item = mItem;
    com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem> clickListener = mClickListener;

    // Mask 0x7 is 0x1 | 0x2 | 0x4. For example, setClickListener alone leaves 0x2, and 0x2 & 0x7 =
    // 0x2, so the adapter is called with the current item and the new listener.
    if ((dirtyFlags & 0x7L) != 0) {
      com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.bookIntervention(this.mboundView0, item, clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): click_listener
      flag 2 (0x4L): null
    flag mapping end*/
}
