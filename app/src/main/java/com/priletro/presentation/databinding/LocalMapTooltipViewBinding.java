package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.tooltip.TooltipViewModel;

/**
 * Binding for local_map_tooltip_view: the tooltip shown over the map and the detailed sheet; its
 * close button calls listener.
 */
public abstract class LocalMapTooltipViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ShapeableImageView closeAction;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected TooltipViewModel mViewModel;

  protected LocalMapTooltipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView title,
      ShapeableImageView closeAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.closeAction = closeAction;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable TooltipViewModel viewModel);

  @Nullable
  public TooltipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LocalMapTooltipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalMapTooltipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalMapTooltipViewBinding>inflateInternal(inflater, R.layout.local_map_tooltip_view, root, attachToRoot, component);
  }

  @NonNull
  public static LocalMapTooltipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalMapTooltipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocalMapTooltipViewBinding>inflateInternal(inflater, R.layout.local_map_tooltip_view, null, false, component);
  }

  public static LocalMapTooltipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalMapTooltipViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocalMapTooltipViewBinding)bind(component, view, R.layout.local_map_tooltip_view);
  }
}
