package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.priletro.presentation.R;

/**
 * Binding for search_sort_list_item: one sort choice of the sort dialog.
 */
public abstract class SearchSortListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioButton;

  protected SearchSortListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  @NonNull
  public static SearchSortListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSortListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchSortListItemBinding>inflateInternal(inflater, R.layout.search_sort_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSortListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSortListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchSortListItemBinding>inflateInternal(inflater, R.layout.search_sort_list_item, null, false, component);
  }

  public static SearchSortListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSortListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchSortListItemBinding)bind(component, view, R.layout.search_sort_list_item);
  }
}
