/*
 * Declares the binding type for the rating_dialog_view layout: two buttons, two text views and an
 * image view as final fields, plus a bindable StoreReviewDialogViewModel that a subclass applies.
 * Each static inflate or bind overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated Object-typed overload that
 * passes R.layout.rating_dialog_view to ViewDataBinding. The returned instance implements the
 * abstract setViewModel, and getViewModel reads the shared field.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.onboarding.dialog.StoreReviewDialogViewModel;

public abstract class RatingDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final MaterialTextView notificationBody;

  @NonNull
  public final MaterialTextView notificationTitle;

  @NonNull
  public final MaterialButton openSettings;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @Bindable
  protected StoreReviewDialogViewModel mViewModel;

  protected RatingDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelAction, MaterialTextView notificationBody,
      MaterialTextView notificationTitle, MaterialButton openSettings,
      ShapeableImageView shapeableImageView) {
    // The local field count sizes the observable slots ViewDataBinding keeps for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.notificationBody = notificationBody;
    this.notificationTitle = notificationTitle;
    this.openSettings = openSettings;
    this.shapeableImageView = shapeableImageView;
  }

  public abstract void setViewModel(@Nullable StoreReviewDialogViewModel viewModel);

  @Nullable
  public StoreReviewDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RatingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RatingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<RatingDialogViewBinding>inflateInternal(inflater, R.layout.rating_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static RatingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RatingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places the root view.
    return ViewDataBinding.<RatingDialogViewBinding>inflateInternal(inflater, R.layout.rating_dialog_view, null, false, component);
  }

  @NonNull
  public static RatingDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RatingDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from rating_dialog_view and casts the result to this type.
    return (RatingDialogViewBinding)bind(component, view, R.layout.rating_dialog_view);
  }
}
