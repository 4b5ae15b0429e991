package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.priletro.presentation.R;

/**
 * Binding for detailed_sheet_main_info_placeholder: the shimmer shown while the main information
 * of the detailed sheet loads. It has no variables.
 */
public abstract class DetailedSheetMainInfoPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  protected DetailedSheetMainInfoPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static DetailedSheetMainInfoPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetMainInfoPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailedSheetMainInfoPlaceholderBinding>inflateInternal(inflater, R.layout.detailed_sheet_main_info_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedSheetMainInfoPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetMainInfoPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailedSheetMainInfoPlaceholderBinding>inflateInternal(inflater, R.layout.detailed_sheet_main_info_placeholder, null, false, component);
  }

  public static DetailedSheetMainInfoPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailedSheetMainInfoPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailedSheetMainInfoPlaceholderBinding)bind(component, view, R.layout.detailed_sheet_main_info_placeholder);
  }
}
