/*
 * Concrete binding for catalog_compose_item, whose root view is a ComposeView with no child views
 * to look up. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears the flags. If any bit is set, it hands the
 * ComposeView, the current item and the current listener to
 * DetailedSheetBindingAdapters.blocCategory. The bits are 0x1 for the item, 0x2 for the listener
 * and 0x4 for a full invalidation.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.priletro.presentation.BR;
import com.priletro.presentation.scenes.detailedSheet.adapters.CatalogItem;
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem;
import com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public class CatalogComposeItemBindingImpl extends CatalogComposeItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ComposeView mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, so the
   * first pass still runs.
   */
  private long mDirtyFlags = -1L;

  public CatalogComposeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps one view, the root, into bindings[0]; there are no included layouts and no id-only
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CatalogComposeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ComposeView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, so any pending item or listener bits are replaced by the
      // single catch-all bit, which the 0x7 mask in executeBindings still matches.
      mDirtyFlags = 0x4L;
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
    // Returns false for any id other than item and click_listener, which tells the caller this
    // layout does not declare that variable.
    if (BR.item == variableId) {
      setItem((CatalogItem) variable);
    }
    else if (BR.click_listener == variableId) {
      setClickListener((DataBindingViewHolder.OnClickListener<DetailedSheetItem>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CatalogItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setClickListener(
      @Nullable DataBindingViewHolder.OnClickListener<DetailedSheetItem> ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click_listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets under the lock, so a setter running at the same time either lands before
    // the snapshot or sets a fresh bit and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CatalogItem item = mItem;
    DataBindingViewHolder.OnClickListener<DetailedSheetItem> clickListener = mClickListener;
    // Mask 0x7 covers all three bits, so any setter call or invalidation triggers the adapter.
    if ((dirtyFlags & 0x7L) != 0) {



      // Both values are passed whenever any bit is set. For example, flags 0x2 after only
      // setClickListener still re-renders with the unchanged item.
      DetailedSheetBindingAdapters.blocCategory(this.mboundView0, item, clickListener);
    }
  }
}
