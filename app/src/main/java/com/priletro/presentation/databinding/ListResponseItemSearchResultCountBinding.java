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
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem;

/**
 * Binding for list_response_item_search_result_count: the number of results found.
 */
public abstract class ListResponseItemSearchResultCountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView searchResultsCount;

  @Bindable
  protected ResponseListItem.SearchResultCount mItem;

  protected ListResponseItemSearchResultCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView searchResultsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsCount = searchResultsCount;
  }

  public abstract void setItem(@Nullable ResponseListItem.SearchResultCount item);

  @Nullable
  public ResponseListItem.SearchResultCount getItem() {
    return mItem;
  }

  @NonNull
  public static ListResponseItemSearchResultCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseItemSearchResultCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListResponseItemSearchResultCountBinding>inflateInternal(inflater, R.layout.list_response_item_search_result_count, root, attachToRoot, component);
  }

  @NonNull
  public static ListResponseItemSearchResultCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseItemSearchResultCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListResponseItemSearchResultCountBinding>inflateInternal(inflater, R.layout.list_response_item_search_result_count, null, false, component);
  }

  public static ListResponseItemSearchResultCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListResponseItemSearchResultCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListResponseItemSearchResultCountBinding)bind(component, view, R.layout.list_response_item_search_result_count);
  }
}
