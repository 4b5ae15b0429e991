/*
 * Concrete binding for item_cqlr_comp, whose root is the ComposeView exposed as composeViewItem.
 * setCqlrListener records bit 0x2 in mDirtyFlags and requests a rebind, and invalidateAll records
 * bit 0x4. executeBindings snapshots and clears the flags and wraps a non-null listener in a
 * reused CqLrClickListenerImpl. When bit 0x2 or 0x4 is set, it passes the ComposeView, the
 * constant true and that wrapper (or null) to ListResponseBindingAdapters.cqlrView.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.priletro.presentation.BR;
import com.priletro.presentation.scenes.localmap.listresponse.CqLrClickListener;
import com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters;
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem;

public class CqLrViewBindingImpl extends CqLrViewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Cached wrapper reused across passes, so a new listener only replaces its target instead of
   * allocating another object.
   */
  private CqLrClickListenerImpl mCqlrListenerOnClickComPriletroPresentationScenesLocalmapListresponseCqLrClickListener;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  public CqLrViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CqLrViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root itself, which is also the ComposeView passed up as composeViewItem.
    super(bindingComponent, root, 0, (ComposeView) bindings[0]
        );
    this.composeViewItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with the catch-all bit, which the 0x6 mask in executeBindings
      // matches.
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
    // Unknown ids return false, so the caller can tell this layout does not declare the variable.
    if (BR.item == variableId) {
      setItem((ResponseListItem.CqLr) variable);
    }
    else if (BR.cqlr_listener == variableId) {
      setCqlrListener((CqLrClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ResponseListItem.CqLr Item) {
    this.mItem = Item;
  }

  @Override
  public void setCqlrListener(@Nullable CqLrClickListener CqlrListener) {
    this.mCqlrListener = CqlrListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.cqlr_listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CqLrClickListener cqlrListener = mCqlrListener;
    CqLrClickListenerImpl cqlrListenerOnClickComPriletroPresentationScenesLocalmapListresponseCqLrClickListener = null;
    // A null listener skips wrapping, which leaves the local null so cqlrView receives null.
    if ((dirtyFlags & 0x6L) != 0
        && cqlrListener != null) {


      cqlrListenerOnClickComPriletroPresentationScenesLocalmapListresponseCqLrClickListener = (((mCqlrListenerOnClickComPriletroPresentationScenesLocalmapListresponseCqLrClickListener == null) ? (mCqlrListenerOnClickComPriletroPresentationScenesLocalmapListresponseCqLrClickListener = new CqLrClickListenerImpl()) : mCqlrListenerOnClickComPriletroPresentationScenesLocalmapListresponseCqLrClickListener).setValue(cqlrListener));
    }
    // Mask 0x6 covers the listener bit 0x2 and the invalidation bit 0x4. For example, flags 0x2
    // after setCqlrListener calls cqlrView, while flags 0 skips it.
    if ((dirtyFlags & 0x6L) != 0) {



      ListResponseBindingAdapters.cqlrView(this.composeViewItem, true, cqlrListenerOnClickComPriletroPresentationScenesLocalmapListresponseCqLrClickListener);
    }
  }

  /**
   * Forwards onClick to the listener stored by setValue, so one adapter-facing object follows
   * whichever listener was last bound.
   */
  public static class CqLrClickListenerImpl implements CqLrClickListener {
    private CqLrClickListener value;

    public CqLrClickListenerImpl setValue(CqLrClickListener value) {
      this.value = value;
      // Returning null for a null value lets the caller hand the view null instead of a wrapper
      // with no target.
      return value == null ? null : this;
    }

    @Override
    public void onClick() {
      value.onClick();
    }
  }
}
