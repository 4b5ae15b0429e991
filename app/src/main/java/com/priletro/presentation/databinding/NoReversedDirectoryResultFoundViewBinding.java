package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;

/**
 * Binding for no_reversed_directory_result_found_view: the message shown when a reversed directory
 * search finds nobody; its title is set by the search form.
 */
public abstract class NoReversedDirectoryResultFoundViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleMain;

  @Bindable
  protected String mTitle;

  protected NoReversedDirectoryResultFoundViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleMain = titleMain;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static NoReversedDirectoryResultFoundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoReversedDirectoryResultFoundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoReversedDirectoryResultFoundViewBinding>inflateInternal(inflater, R.layout.no_reversed_directory_result_found_view, root, attachToRoot, component);
  }

  @NonNull
  public static NoReversedDirectoryResultFoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoReversedDirectoryResultFoundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoReversedDirectoryResultFoundViewBinding>inflateInternal(inflater, R.layout.no_reversed_directory_result_found_view, null, false, component);
  }

  public static NoReversedDirectoryResultFoundViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoReversedDirectoryResultFoundViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoReversedDirectoryResultFoundViewBinding)bind(component, view, R.layout.no_reversed_directory_result_found_view);
  }
}
