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
import com.priletro.presentation.scenes.detailedSheet.adapters.AmeliPlan;
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

/**
 * Binding for ameli_plan_item: one ComposeView showing the health-insurance plan row of the detailed sheet, with
 * the AmeliPlan item and the click listener passed along with it.
 */
public abstract class AmeliPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeViewItem;

  @Bindable
  protected AmeliPlan mItem;

  @Bindable
  protected DataBindingViewHolder.OnClickListener<DetailedSheetItem> mClickListener;

  protected AmeliPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewItem = composeViewItem;
  }

  public abstract void setItem(@Nullable AmeliPlan item);

  @Nullable
  public AmeliPlan getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener<DetailedSheetItem> clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener<DetailedSheetItem> getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AmeliPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmeliPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmeliPlanItemBinding>inflateInternal(inflater, R.layout.ameli_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static AmeliPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmeliPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AmeliPlanItemBinding>inflateInternal(inflater, R.layout.ameli_plan_item, null, false, component);
  }

  public static AmeliPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmeliPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmeliPlanItemBinding)bind(component, view, R.layout.ameli_plan_item);
  }
}
