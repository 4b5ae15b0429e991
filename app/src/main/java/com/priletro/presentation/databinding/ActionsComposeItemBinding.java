/*
 * Wraps the actions_compose_item layout. The layout exposes one ComposeView and two bindable
 * inputs: an Actions item and a click listener typed on DetailedSheetItem. The subclass implements
 * the abstract setters, which store the value and trigger a rebind, while the getters return
 * whatever was last set, possibly null. The inflate and bind factories all load
 * R.layout.actions_compose_item, either through inflateInternal or through ViewDataBinding.bind.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.Actions;
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class ActionsComposeItemBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeViewItem;

  /**
   * Stays null until setClickListener runs. The subclass passes it, null or not, to the binding
   * adapter together with mItem.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener<DetailedSheetItem> mClickListener;

  /**
   * The Actions value rendered inside composeViewItem. It stays null until setItem runs.
   */
  @Bindable
  protected Actions mItem;

  /**
   * composeViewItem arrives already resolved from the inflated hierarchy and is assigned once.
   */
  protected ActionsComposeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewItem = composeViewItem;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener<DetailedSheetItem> clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener<DetailedSheetItem> getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable Actions item);

  @Nullable
  public Actions getItem() {
    return mItem;
  }

  /**
   * root supplies layout params, and the inflated tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static ActionsComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionsComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionsComposeItemBinding>inflateInternal(inflater, R.layout.actions_compose_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionsComposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionsComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionsComposeItemBinding>inflateInternal(inflater, R.layout.actions_compose_item, null, false, component);
  }

  /**
   * The view must already be the root of an inflated actions_compose_item hierarchy.
   */
  public static ActionsComposeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionsComposeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionsComposeItemBinding)bind(component, view, R.layout.actions_compose_item);
  }
}
