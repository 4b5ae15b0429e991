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
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem;
import com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

/**
 * Binding for main_info_compose_item: one ComposeView showing the main information row of the detailed sheet, with
 * the MainInformation item and the click listener passed along with it.
 */
public abstract class MainInfoComposeItemBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeViewItem;

  @Bindable
  protected MainInformation mItem;

  @Bindable
  protected DataBindingViewHolder.OnClickListener<DetailedSheetItem> mClickListener;

  protected MainInfoComposeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewItem = composeViewItem;
  }

  public abstract void setItem(@Nullable MainInformation item);

  @Nullable
  public MainInformation getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener<DetailedSheetItem> clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener<DetailedSheetItem> getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MainInfoComposeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInfoComposeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainInfoComposeItemBinding>inflateInternal(inflater, R.layout.main_info_compose_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainInfoComposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInfoComposeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainInfoComposeItemBinding>inflateInternal(inflater, R.layout.main_info_compose_item, null, false, component);
  }

  public static MainInfoComposeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainInfoComposeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainInfoComposeItemBinding)bind(component, view, R.layout.main_info_compose_item);
  }
}
