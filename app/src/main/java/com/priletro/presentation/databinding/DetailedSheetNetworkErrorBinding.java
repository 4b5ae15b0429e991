/*
 * Declares the binding for the network-error row layout. It holds two bindable properties: an
 * error item, and a click listener typed on the sheet item base. Both live in protected fields
 * that a concrete subclass writes through the abstract setters and reads when it binds. Callers
 * get an instance in one of two ways: by inflating the layout through a static inflate method, or
 * by wrapping an already inflated root view with bind. The short overloads fill in
 * DataBindingUtil's default component.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem;
import com.priletro.presentation.scenes.detailedSheet.adapters.NetworkError;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class DetailedSheetNetworkErrorBinding extends ViewDataBinding {
  /**
   * Returned unchanged by getItem; a subclass assigns it inside setItem before asking for a
   * rebind.
   */
  @Bindable
  protected NetworkError mItem;

  @Bindable
  protected DataBindingViewHolder.OnClickListener<DetailedSheetItem> mClickListener;

  protected DetailedSheetNetworkErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind instead of touching the view
   * immediately.
   */
  public abstract void setItem(@Nullable NetworkError item);

  @Nullable
  public NetworkError getItem() {
    return mItem;
  }

  public abstract void setClickListener(
      @Nullable DataBindingViewHolder.OnClickListener<DetailedSheetItem> clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener<DetailedSheetItem> getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DetailedSheetNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using whatever component DataBindingUtil currently holds as
    // its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root (attached only if attachToRoot is true)
    // and returns the binding for the new root view.
    return ViewDataBinding.<DetailedSheetNetworkErrorBinding>inflateInternal(inflater, R.layout.detailed_sheet_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedSheetNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailedSheetNetworkErrorBinding>inflateInternal(inflater, R.layout.detailed_sheet_network_error, null, false, component);
  }

  @NonNull
  public static DetailedSheetNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetNetworkErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the fixed layout id on the given view, and the result
    // is narrowed to this type.
    return (DetailedSheetNetworkErrorBinding)bind(component, view, R.layout.detailed_sheet_network_error);
  }
}
