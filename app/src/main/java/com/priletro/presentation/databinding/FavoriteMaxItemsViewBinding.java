package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;

/**
 * Binding for favorite_max_items_view: the dialog shown when the favorites list is full.
 */
public abstract class FavoriteMaxItemsViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView favoriteDialogTitle;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton positive;

  protected FavoriteMaxItemsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView favoriteDialogTitle,
      MaterialTextView description,
      MaterialButton positive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteDialogTitle = favoriteDialogTitle;
    this.description = description;
    this.positive = positive;
  }

  @NonNull
  public static FavoriteMaxItemsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteMaxItemsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteMaxItemsViewBinding>inflateInternal(inflater, R.layout.favorite_max_items_view, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteMaxItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteMaxItemsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FavoriteMaxItemsViewBinding>inflateInternal(inflater, R.layout.favorite_max_items_view, null, false, component);
  }

  public static FavoriteMaxItemsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteMaxItemsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavoriteMaxItemsViewBinding)bind(component, view, R.layout.favorite_max_items_view);
  }
}
