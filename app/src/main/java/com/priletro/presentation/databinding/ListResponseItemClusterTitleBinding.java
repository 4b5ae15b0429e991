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
 * Binding for list_response_item_cluster_title: the title of a cluster of results.
 */
public abstract class ListResponseItemClusterTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView clusterTitle;

  @Bindable
  protected ResponseListItem.ClusterTitle mItem;

  protected ListResponseItemClusterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView clusterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clusterTitle = clusterTitle;
  }

  public abstract void setItem(@Nullable ResponseListItem.ClusterTitle item);

  @Nullable
  public ResponseListItem.ClusterTitle getItem() {
    return mItem;
  }

  @NonNull
  public static ListResponseItemClusterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseItemClusterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListResponseItemClusterTitleBinding>inflateInternal(inflater, R.layout.list_response_item_cluster_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListResponseItemClusterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseItemClusterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListResponseItemClusterTitleBinding>inflateInternal(inflater, R.layout.list_response_item_cluster_title, null, false, component);
  }

  public static ListResponseItemClusterTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListResponseItemClusterTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListResponseItemClusterTitleBinding)bind(component, view, R.layout.list_response_item_cluster_title);
  }
}
