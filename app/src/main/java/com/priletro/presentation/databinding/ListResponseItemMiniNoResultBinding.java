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
 * Binding for list_response_item_mini_no_result: the "no result" line of the reduced list.
 */
public abstract class ListResponseItemMiniNoResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView resultListItemMiniNoResult;

  protected ListResponseItemMiniNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView resultListItemMiniNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultListItemMiniNoResult = resultListItemMiniNoResult;
  }

  @NonNull
  public static ListResponseItemMiniNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseItemMiniNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListResponseItemMiniNoResultBinding>inflateInternal(inflater, R.layout.list_response_item_mini_no_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListResponseItemMiniNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseItemMiniNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListResponseItemMiniNoResultBinding>inflateInternal(inflater, R.layout.list_response_item_mini_no_result, null, false, component);
  }

  public static ListResponseItemMiniNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListResponseItemMiniNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListResponseItemMiniNoResultBinding)bind(component, view, R.layout.list_response_item_mini_no_result);
  }
}
