/*
 * Abstract binding for one row of R.layout.see_all_reviews_item. It exposes no views as fields and
 * carries two bindable variables: the SeeAllReviews item and a
 * DataBindingViewHolder.OnClickListener. Subclasses implement both setters, and the getters return
 * whatever was last stored, or null before that. The static inflate and bind overloads create the
 * binding under a parent, standalone, or on an existing view, all with this layout id.
 */
package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews;
import com.priletro.presentation.utils.view.DataBindingViewHolder;
import com.priletro.user_content.R;

public abstract class SeeAllReviewsItemBinding extends ViewDataBinding {
  @Bindable
  protected SeeAllReviews mItem;

  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  /**
   * Has no view fields to fill, so it only passes the component, root and observable-source count
   * to ViewDataBinding.
   */
  protected SeeAllReviewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind so the row shows it.
   */
  public abstract void setItem(@Nullable SeeAllReviews item);

  @Nullable
  public SeeAllReviews getItem() {
    return mItem;
  }

  /**
   * Implementations store the listener; null is accepted.
   */
  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component; attachToParent decides whether the row root is added to
   * parent.
   */
  @NonNull
  public static SeeAllReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeeAllReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SeeAllReviewsItemBinding>inflateInternal(inflater, R.layout.see_all_reviews_item, parent, attachToParent, component);
  }

  @NonNull
  public static SeeAllReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeeAllReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeeAllReviewsItemBinding>inflateInternal(inflater, R.layout.see_all_reviews_item, null, false, component);
  }

  /**
   * Wraps a view that already holds the row layout instead of inflating a new one.
   */
  @NonNull
  public static SeeAllReviewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeeAllReviewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeeAllReviewsItemBinding)bind(component, view, R.layout.see_all_reviews_item);
  }
}
