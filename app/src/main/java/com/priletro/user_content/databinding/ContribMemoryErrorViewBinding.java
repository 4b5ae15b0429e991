/*
 * Gives typed access to the two views of the contrib_memory_error_view layout, a dismiss button
 * and a title text, on top of an AndroidX ViewDataBinding. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout resource id. The
 * result is cast to whichever concrete subclass the data binding library pairs with the layout.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * pass through to the overloads marked deprecated, so both paths build the binding the same way.
 */
package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_content.R;

public abstract class ContribMemoryErrorViewBinding extends ViewDataBinding {
  public final MaterialButton errorDialogDismiss;

  public final MaterialTextView errorDialogTitle;

  /**
   * _localFieldCount is the number of observable values the subclass tracks and goes straight to
   * ViewDataBinding; the two views are stored once and never reassigned.
   */
  protected ContribMemoryErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton errorDialogDismiss, MaterialTextView errorDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorDialogDismiss = errorDialogDismiss;
    this.errorDialogTitle = errorDialogTitle;
  }

  @NonNull
  public static ContribMemoryErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContribMemoryErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout params, and the inflated view is attached to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ContribMemoryErrorViewBinding>inflateInternal(inflater, R.layout.contrib_memory_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContribMemoryErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContribMemoryErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and takes no layout
    // params from one.
    return ViewDataBinding.<ContribMemoryErrorViewBinding>inflateInternal(inflater, R.layout.contrib_memory_error_view, null, false, component);
  }

  public static ContribMemoryErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContribMemoryErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from contrib_memory_error_view; the cast assumes the binding
    // found for it is of this type.
    return (ContribMemoryErrorViewBinding)bind(component, view, R.layout.contrib_memory_error_view);
  }
}
