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
 * Binding for no_result_found_view: the "no result" row of the results list.
 */
public abstract class ListResponseItemErrorNoResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final MaterialTextView errorMessage;

  @Bindable
  protected ResponseListItem.ErrorNoItemFound mItem;

  protected ListResponseItemErrorNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView errorTitle,
      MaterialTextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTitle = errorTitle;
    this.errorMessage = errorMessage;
  }

  public abstract void setItem(@Nullable ResponseListItem.ErrorNoItemFound item);

  @Nullable
  public ResponseListItem.ErrorNoItemFound getItem() {
    return mItem;
  }

  @NonNull
  public static ListResponseItemErrorNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseItemErrorNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListResponseItemErrorNoResultBinding>inflateInternal(inflater, R.layout.no_result_found_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListResponseItemErrorNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseItemErrorNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListResponseItemErrorNoResultBinding>inflateInternal(inflater, R.layout.no_result_found_view, null, false, component);
  }

  public static ListResponseItemErrorNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListResponseItemErrorNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListResponseItemErrorNoResultBinding)bind(component, view, R.layout.no_result_found_view);
  }
}
