/*
 * Gives typed access to the header, title, button, leading image and barrier of the
 * home_page_user_dialog_nps_survey layout and carries a UserDialogModel item for a subclass to
 * display. Instances come from the static inflate overloads, which build the layout, or from bind,
 * which wraps a view tree built earlier from that layout. Each route passes this layout id to the
 * library. The item is then supplied with setItem and returned unchanged by getItem.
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

public abstract class HomePageUserDialogNpsSurveyBinding extends ViewDataBinding {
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
   * Bindable model field read by getItem; it holds null until a subclass stores an item.
   */
  @Bindable
  protected UserDialogModel mItem;

  /**
   * Passes the binding component, root and observable field count up, then keeps each already
   * resolved view reference.
   */
  protected HomePageUserDialogNpsSurveyBinding(Object _bindingComponent, View _root,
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
  public static HomePageUserDialogNpsSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageUserDialogNpsSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with it false, root only supplies
    // layout params.
    return ViewDataBinding.<HomePageUserDialogNpsSurveyBinding>inflateInternal(inflater, R.layout.home_page_user_dialog_nps_survey, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageUserDialogNpsSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageUserDialogNpsSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePageUserDialogNpsSurveyBinding>inflateInternal(inflater, R.layout.home_page_user_dialog_nps_survey, null, false, component);
  }

  public static HomePageUserDialogNpsSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageUserDialogNpsSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base-class lookup, which is keyed by this layout id.
    return (HomePageUserDialogNpsSurveyBinding)bind(component, view, R.layout.home_page_user_dialog_nps_survey);
  }
}
