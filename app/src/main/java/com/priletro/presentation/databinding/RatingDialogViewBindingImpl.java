/*
 * Wires the rating dialog's two buttons to a StoreReviewDialogViewModel. No model data is shown,
 * so nothing is observed (zero local fields) and onFieldChange always returns false. Two
 * OnClickListener objects are built around this binding with source ids 1 and 2, and
 * _internalCallbackOnClick routes by that id: 1, set on openSettings, calls onAcceptClicked, and
 * 2, set on cancelAction, calls onHideClicked. The click handler reads mViewModel at click time,
 * so setting a new view model needs no rewiring. executeBindings attaches the listeners only when
 * bit 0x2 from invalidateAll is set.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.priletro.presentation.BR;
import com.priletro.presentation.R;

public class RatingDialogViewBindingImpl extends RatingDialogViewBinding implements com.priletro.presentation.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three views have IDs but no expressions and are mapped into slots 3, 4 and 5.
    sViewsWithIds.put(R.id.shapeableImageView, 3);
    sViewsWithIds.put(R.id.notificationTitle, 4);
    sViewsWithIds.put(R.id.notificationBody, 5);
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  private final android.view.View.OnClickListener mCallback74;
  private final android.view.View.OnClickListener mCallback73;

  private long mDirtyFlags = -1L;

  public RatingDialogViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six view slots, indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RatingDialogViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: the view model is never registered for change notifications.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        );
    // Only the views bound by expression have their mapping tags cleared.
    this.cancelAction.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.openSettings.setTag(null);
    setRootTag(root);
    // listeners
    mCallback74 = new com.priletro.presentation.generated.callback.OnClickListener(this, 2);
    // The source ids given here must match the cases in _internalCallbackOnClick: id 2 above
    // serves cancelAction, id 1 serves openSettings.
    mCallback73 = new com.priletro.presentation.generated.callback.OnClickListener(this, 1);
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
    if (BR.viewModel == variableId) {
      setViewModel((com.priletro.presentation.scenes.onboarding.dialog.StoreReviewDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.priletro.presentation.scenes.onboarding.dialog.StoreReviewDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 starts a rebind, but no block in executeBindings tests it, so that pass leaves the
      // views as they are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever registered, so every notification returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    com.priletro.presentation.scenes.onboarding.dialog.StoreReviewDialogViewModel viewModel = mViewModel;

    // Bit 0x2 is set by invalidateAll, which the constructor calls; the 0x1 bit from setViewModel
    // does not reach this block.
    if ((dirtyFlags & 0x2L) != 0) {

        this.cancelAction.setOnClickListener(mCallback74);
        this.openSettings.setOnClickListener(mCallback73);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    switch(sourceId) {
      case 1: {
        // viewModel
        com.priletro.presentation.scenes.onboarding.dialog.StoreReviewDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model bound is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.onAcceptClicked();
        }
        break;
      }
      case 2: {
        // viewModel
        com.priletro.presentation.scenes.onboarding.dialog.StoreReviewDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // As in case 1, a click with no view model bound does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onHideClicked();
        }
        break;
      }
    }
  }
}
