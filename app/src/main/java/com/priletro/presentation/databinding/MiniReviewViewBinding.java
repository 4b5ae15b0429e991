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
import com.priletro.presentation.ui.views.review.MiniReviewViewModel;

/**
 * Binding for mini_review_view: the star, average rating and review count of MiniReviewView.
 */
public abstract class MiniReviewViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageStar;

  @NonNull
  public final MaterialTextView infoAverageRating;

  @NonNull
  public final MaterialTextView infoRatingCount;

  @Bindable
  protected MiniReviewViewModel mViewModel;

  protected MiniReviewViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageStar,
      MaterialTextView infoAverageRating,
      MaterialTextView infoRatingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStar = imageStar;
    this.infoAverageRating = infoAverageRating;
    this.infoRatingCount = infoRatingCount;
  }

  public abstract void setViewModel(@Nullable MiniReviewViewModel viewModel);

  @Nullable
  public MiniReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MiniReviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniReviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniReviewViewBinding>inflateInternal(inflater, R.layout.mini_review_view, root, attachToRoot, component);
  }

  @NonNull
  public static MiniReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniReviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MiniReviewViewBinding>inflateInternal(inflater, R.layout.mini_review_view, null, false, component);
  }

  public static MiniReviewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniReviewViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MiniReviewViewBinding)bind(component, view, R.layout.mini_review_view);
  }
}
