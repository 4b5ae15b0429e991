package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;

/**
 * Binding for no_result_found_autocompletion: the line shown when autocompletion finds nothing.
 */
public abstract class NoResultFoundAutocompletionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView noResult;

  protected NoResultFoundAutocompletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView noResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResult = noResult;
  }

  @NonNull
  public static NoResultFoundAutocompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResultFoundAutocompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoResultFoundAutocompletionBinding>inflateInternal(inflater, R.layout.no_result_found_autocompletion, root, attachToRoot, component);
  }

  @NonNull
  public static NoResultFoundAutocompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResultFoundAutocompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoResultFoundAutocompletionBinding>inflateInternal(inflater, R.layout.no_result_found_autocompletion, null, false, component);
  }

  public static NoResultFoundAutocompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoResultFoundAutocompletionBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoResultFoundAutocompletionBinding)bind(component, view, R.layout.no_result_found_autocompletion);
  }
}
