package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel;

/**
 * Binding for list_response_view: the results list of the local map, bound to ResponseListViewModel.
 */
public abstract class ListResponseViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView responseListRecycler;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ResponseListViewModel mViewModel;

  protected ListResponseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView responseListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.responseListRecycler = responseListRecycler;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable ResponseListViewModel viewModel);

  @Nullable
  public ResponseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListResponseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListResponseViewBinding>inflateInternal(inflater, R.layout.list_response_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListResponseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListResponseViewBinding>inflateInternal(inflater, R.layout.list_response_view, null, false, component);
  }

  public static ListResponseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListResponseViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListResponseViewBinding)bind(component, view, R.layout.list_response_view);
  }
}
