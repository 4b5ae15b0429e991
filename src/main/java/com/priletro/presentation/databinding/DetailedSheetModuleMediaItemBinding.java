/*
 * Declares the binding for the detailed_sheet_module_media_item layout. It exposes the layout's
 * two shapeable image views and one bindable MediaUiModel item whose setter a concrete subclass
 * implements. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * either under a given parent or detached, and bind wraps a view already inflated from it. Every
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.imageview.ShapeableImageView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel;

public abstract class DetailedSheetModuleMediaItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageMedia;

  @NonNull
  public final ShapeableImageView imageVignette;

  @Bindable
  protected MediaUiModel mItem;

  /**
   * Both image views arrive already located in _root, and _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected DetailedSheetModuleMediaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageMedia, ShapeableImageView imageVignette) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMedia = imageMedia;
    this.imageVignette = imageVignette;
  }

  /**
   * getItem returns the value last set here, or null before the first call.
   */
  public abstract void setItem(@Nullable MediaUiModel item);

  @Nullable
  public MediaUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static DetailedSheetModuleMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetModuleMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root, if non-null, supplies
    // only layout parameters.
    return ViewDataBinding.<DetailedSheetModuleMediaItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_module_media_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedSheetModuleMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetModuleMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailedSheetModuleMediaItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_module_media_item, null, false, component);
  }

  public static DetailedSheetModuleMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailedSheetModuleMediaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is detailed_sheet_module_media_item.
    return (DetailedSheetModuleMediaItemBinding)bind(component, view, R.layout.detailed_sheet_module_media_item);
  }
}
