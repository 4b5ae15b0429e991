package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;

/**
 * Binding for list_response_item_progress_bar: the progress row of the reduced list.
 */
public abstract class ListResponseItemProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected ListResponseItemProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ListResponseItemProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseItemProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListResponseItemProgressBarBinding>inflateInternal(inflater, R.layout.list_response_item_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ListResponseItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseItemProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListResponseItemProgressBarBinding>inflateInternal(inflater, R.layout.list_response_item_progress_bar, null, false, component);
  }

  public static ListResponseItemProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListResponseItemProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListResponseItemProgressBarBinding)bind(component, view, R.layout.list_response_item_progress_bar);
  }
}
