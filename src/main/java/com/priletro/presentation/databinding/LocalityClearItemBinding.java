/*
 * Provides the abstract binding for the locality_clear_item layout, which exposes no named views
 * and carries one variable, a CityUiModel. Instances come from inflating the layout or from
 * binding an existing root view. Both paths go through the layout's resource id and use
 * DataBindingUtil's default component unless one is given. setItem is left to subclasses, and
 * getItem returns whatever was last set.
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
import com.priletro.presentation.scenes.locality.CityUiModel;

public abstract class LocalityClearItemBinding extends ViewDataBinding {
  @Bindable
  protected CityUiModel mItem;

  /**
   * Passes the binding component, root and observable-field count straight to ViewDataBinding;
   * there are no view fields to store because the layout names none.
   */
  protected LocalityClearItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CityUiModel item);

  @Nullable
  public CityUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static LocalityClearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalityClearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalityClearItemBinding>inflateInternal(inflater, R.layout.locality_clear_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocalityClearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalityClearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back unattached.
    return ViewDataBinding.<LocalityClearItemBinding>inflateInternal(inflater, R.layout.locality_clear_item, null, false, component);
  }

  public static LocalityClearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalityClearItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a locality_clear_item layout, because the result is cast to
    // this type.
    return (LocalityClearItemBinding)bind(component, view, R.layout.locality_clear_item);
  }
}
