/*
 * Declares the binding for the detailed_sheet_add_picture_item layout. It exposes three views from
 * that layout (a text view, a linear layout and a shapeable image view) and one bindable
 * SlideshowAddItemUiModel item whose setter a concrete subclass implements. inflate builds the
 * layout through ViewDataBinding.inflateInternal, either under a given parent or detached, while
 * bind wraps an already inflated view. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.SlideshowAddItemUiModel;

public abstract class DetailedSheetAddPictureItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addPhotoText;

  @NonNull
  public final LinearLayout emptyPhoto;

  @NonNull
  public final ShapeableImageView imageButton;

  @Bindable
  protected SlideshowAddItemUiModel mItem;

  /**
   * The three view arguments are the views already located in _root and are stored as they are;
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected DetailedSheetAddPictureItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addPhotoText, LinearLayout emptyPhoto,
      ShapeableImageView imageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoText = addPhotoText;
    this.emptyPhoto = emptyPhoto;
    this.imageButton = imageButton;
  }

  /**
   * getItem returns the value last passed here, or null before any call.
   */
  public abstract void setItem(@Nullable SlideshowAddItemUiModel item);

  @Nullable
  public SlideshowAddItemUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static DetailedSheetAddPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetAddPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters when it is non-null.
    return ViewDataBinding.<DetailedSheetAddPictureItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_add_picture_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedSheetAddPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetAddPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailedSheetAddPictureItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_add_picture_item, null, false, component);
  }

  public static DetailedSheetAddPictureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailedSheetAddPictureItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must come from detailed_sheet_add_picture_item.
    return (DetailedSheetAddPictureItemBinding)bind(component, view, R.layout.detailed_sheet_add_picture_item);
  }
}
