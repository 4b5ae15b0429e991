/*
 * Binds the catalog_compose_item layout to two bindable values: a CatalogItem and a click listener
 * typed on DetailedSheetItem. Callers get an instance through the static inflate or bind
 * overloads. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the overloads without a component argument supply DataBindingUtil's default
 * component. The setters are abstract, so the subclass decides how a change is recorded and pushed
 * to the view. The getters return the protected fields unchanged, null until a setter has stored a
 * value.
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
import com.priletro.presentation.scenes.detailedSheet.adapters.CatalogItem;
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class CatalogComposeItemBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can store it in setItem and read it while binding.
   */
  @Bindable
  protected CatalogItem mItem;

  /**
   * Typed on DetailedSheetItem rather than CatalogItem, so it accepts a listener written for any
   * detailed-sheet item.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener<DetailedSheetItem> mClickListener;

  protected CatalogComposeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CatalogItem item);

  @Nullable
  public CatalogItem getItem() {
    return mItem;
  }

  public abstract void setClickListener(
      @Nullable DataBindingViewHolder.OnClickListener<DetailedSheetItem> clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener<DetailedSheetItem> getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static CatalogComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CatalogComposeItemBinding>inflateInternal(inflater, R.layout.catalog_compose_item, root, attachToRoot, component);
  }

  @NonNull
  public static CatalogComposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<CatalogComposeItemBinding>inflateInternal(inflater, R.layout.catalog_compose_item, null, false, component);
  }

  @NonNull
  public static CatalogComposeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogComposeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for catalog_compose_item is of this type.
    return (CatalogComposeItemBinding)bind(component, view, R.layout.catalog_compose_item);
  }
}
