/*
 * Gives typed access to the one view with an id in the create_review_view layout, a
 * FragmentContainerView named reviewFormEntryPoint, through an AndroidX ViewDataBinding with no
 * variables. Every static inflate or bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout's id. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.priletro.user_content.R;

public abstract class CreateReviewViewBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView reviewFormEntryPoint;

  /**
   * The container view comes already cast from the array the subclass filled; it is stored once
   * and never reassigned.
   */
  protected CreateReviewViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView reviewFormEntryPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewFormEntryPoint = reviewFormEntryPoint;
  }

  @NonNull
  public static CreateReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, provides layout params, and the view is attached to it only if
    // attachToRoot is true.
    return ViewDataBinding.<CreateReviewViewBinding>inflateInternal(inflater, R.layout.create_review_view, root, attachToRoot, component);
  }

  @NonNull
  public static CreateReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the returned view is detached until the caller adds it somewhere.
    return ViewDataBinding.<CreateReviewViewBinding>inflateInternal(inflater, R.layout.create_review_view, null, false, component);
  }

  public static CreateReviewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateReviewViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from create_review_view.
    return (CreateReviewViewBinding)bind(component, view, R.layout.create_review_view);
  }
}
