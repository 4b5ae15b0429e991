/*
 * Gives typed access to the header, title and leading image of the home page empty-state layout,
 * together with the UserDialogModel whose text fills them. The static inflate and bind factories
 * tie each instance to that one layout. The concrete subclass implements setItem and handles the
 * call-to-action click.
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
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.home.UserDialogModel;

public abstract class HomePageEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final ShapeableImageView labelLeadingImageView;

  @NonNull
  public final MaterialTextView title;

  /**
   * Bindable item; it is null until setItem is called, and getItem returns it as is.
   */
  @Bindable
  protected UserDialogModel mItem;

  /**
   * Keeps the three view references the subclass extracted from the layout; the remaining
   * arguments go to the base class.
   */
  protected HomePageEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView header, ShapeableImageView labelLeadingImageView, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.labelLeadingImageView = labelLeadingImageView;
    this.title = title;
  }

  /**
   * Implementations store the item and schedule a rebind; the views change on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable UserDialogModel item);

  @Nullable
  public UserDialogModel getItem() {
    return mItem;
  }

  @NonNull
  public static HomePageEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static HomePageEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageEmptyViewBinding>inflateInternal(inflater, R.layout.home_page_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of the detached inflate, with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static HomePageEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePageEmptyViewBinding>inflateInternal(inflater, R.layout.home_page_empty_view, null, false, component);
  }

  @NonNull
  public static HomePageEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class bind result to this type for a view inflated from this layout.
   */
  @NonNull
  @Deprecated
  public static HomePageEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomePageEmptyViewBinding)bind(component, view, R.layout.home_page_empty_view);
  }
}
