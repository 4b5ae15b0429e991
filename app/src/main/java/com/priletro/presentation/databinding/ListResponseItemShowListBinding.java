package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.priletro.presentation.R;

/**
 * Binding for list_response_item_show_list: the "show the list" button of the reduced list.
 */
public abstract class ListResponseItemShowListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton resultListItemMiniShowList;

  protected ListResponseItemShowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton resultListItemMiniShowList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultListItemMiniShowList = resultListItemMiniShowList;
  }

  @NonNull
  public static ListResponseItemShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseItemShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListResponseItemShowListBinding>inflateInternal(inflater, R.layout.list_response_item_show_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListResponseItemShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseItemShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListResponseItemShowListBinding>inflateInternal(inflater, R.layout.list_response_item_show_list, null, false, component);
  }

  public static ListResponseItemShowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListResponseItemShowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListResponseItemShowListBinding)bind(component, view, R.layout.list_response_item_show_list);
  }
}
