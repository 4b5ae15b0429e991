/*
 * Exposes the header, title, button, leading image and constraint barrier of the
 * home_page_user_dialog_favorite_city layout as final fields, plus a UserDialogModel item that
 * subclasses render. The static inflate overloads create the layout from scratch, while bind
 * attaches to a view tree already inflated from that same layout. Both routes end in the library
 * with this layout id. After obtaining a binding, callers set the item through setItem and read it
 * back through getItem.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.home.UserDialogModel;

public abstract class HomePageUserDialogFavoriteCityBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final AppCompatImageView labelLeadingImageView;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * Model currently shown; getItem returns it as is, and it stays null until a subclass assigns
   * it.
   */
  @Bindable
  protected UserDialogModel mItem;

  /**
   * The view references arrive already resolved from the layout and are stored unchanged;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected HomePageUserDialogFavoriteCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, MaterialTextView header,
      AppCompatImageView labelLeadingImageView, MaterialButton materialButton,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.header = header;
    this.labelLeadingImageView = labelLeadingImageView;
    this.materialButton = materialButton;
    this.title = title;
  }

  public abstract void setItem(@Nullable UserDialogModel item);

  @Nullable
  public UserDialogModel getItem() {
    return mItem;
  }

  @NonNull
  public static HomePageUserDialogFavoriteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageUserDialogFavoriteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageUserDialogFavoriteCityBinding>inflateInternal(inflater, R.layout.home_page_user_dialog_favorite_city, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageUserDialogFavoriteCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageUserDialogFavoriteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<HomePageUserDialogFavoriteCityBinding>inflateInternal(inflater, R.layout.home_page_user_dialog_favorite_city, null, false, component);
  }

  public static HomePageUserDialogFavoriteCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageUserDialogFavoriteCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomePageUserDialogFavoriteCityBinding)bind(component, view, R.layout.home_page_user_dialog_favorite_city);
  }
}
