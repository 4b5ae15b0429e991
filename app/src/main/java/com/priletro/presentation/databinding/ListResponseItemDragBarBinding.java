package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.priletro.presentation.R;

/**
 * Binding for list_response_item_drag_bar: the handle on top of the results list.
 */
public abstract class ListResponseItemDragBarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iconDraggable;

  protected ListResponseItemDragBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iconDraggable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDraggable = iconDraggable;
  }

  @NonNull
  public static ListResponseItemDragBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseItemDragBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListResponseItemDragBarBinding>inflateInternal(inflater, R.layout.list_response_item_drag_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ListResponseItemDragBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListResponseItemDragBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListResponseItemDragBarBinding>inflateInternal(inflater, R.layout.list_response_item_drag_bar, null, false, component);
  }

  public static ListResponseItemDragBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListResponseItemDragBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListResponseItemDragBarBinding)bind(component, view, R.layout.list_response_item_drag_bar);
  }
}
