/*
 * Declares typed view fields and a @Bindable CategoryItemUiModel slot for the category_item
 * layout, leaving setItem to a concrete subclass. The inflate and bind overloads delegate to the
 * library with R.layout.category_item, supplying DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;
import com.priletro.transac.presentation.models.CategoryItemUiModel;

public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowAppCompatImageView;

  @NonNull
  public final MaterialTextView category;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout parent;

  /**
   * Exposed as a public final field like the other views, so callers reach the nested list
   * directly.
   */
  @NonNull
  public final RecyclerView prestationList;

  @Bindable
  protected CategoryItemUiModel mItem;

  /**
   * Views arrive already resolved by the subclass and are final, so they cannot be swapped after
   * construction.
   */
  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowAppCompatImageView, MaterialTextView category, View divider,
      LinearLayout parent, RecyclerView prestationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowAppCompatImageView = arrowAppCompatImageView;
    this.category = category;
    this.divider = divider;
    this.parent = parent;
    this.prestationList = prestationList;
  }

  /**
   * The concrete binding decides how a new item is stored and scheduled for rebinding; getItem
   * returns mItem as last stored.
   */
  public abstract void setItem(@Nullable CategoryItemUiModel item);

  @Nullable
  public CategoryItemUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; when root is given it supplies the layout
    // params in either case.
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view itself.
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, null, false, component);
  }

  public static CategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must come from the category_item layout.
    return (CategoryItemBinding)bind(component, view, R.layout.category_item);
  }
}
