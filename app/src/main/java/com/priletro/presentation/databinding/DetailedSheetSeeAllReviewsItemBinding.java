/*
 * Declares the binding for the "see all reviews" row layout. It has two bindable properties: a
 * SeeAllReviews item, and a click listener typed on that same class, unlike the other sheet rows,
 * whose listener takes the shared item base. A concrete subclass fills the protected fields
 * through the abstract setters, and the getters return the stored values. Instances come from the
 * inflate overloads, which inflate the fixed layout, or from bind, which wraps an existing root
 * view. Overloads without a component use DataBindingUtil's default.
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

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class DetailedSheetSeeAllReviewsItemBinding extends ViewDataBinding {
  @Bindable
  protected SeeAllReviews mItem;

  /**
   * Its type parameter matches the item class, so the listener receives SeeAllReviews values
   * directly.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener<SeeAllReviews> mClickListener;

  protected DetailedSheetSeeAllReviewsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the item and schedule a rebind rather than bind
   * immediately.
   */
  public abstract void setItem(@Nullable SeeAllReviews item);

  @Nullable
  public SeeAllReviews getItem() {
    return mItem;
  }

  public abstract void setClickListener(
      @Nullable DataBindingViewHolder.OnClickListener<SeeAllReviews> clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener<SeeAllReviews> getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DetailedSheetSeeAllReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetSeeAllReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailedSheetSeeAllReviewsItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_see_all_reviews_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedSheetSeeAllReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the root is returned detached and
    // without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetSeeAllReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailedSheetSeeAllReviewsItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_see_all_reviews_item, null, false, component);
  }

  @NonNull
  public static DetailedSheetSeeAllReviewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetSeeAllReviewsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this fixed layout id on the given view, and the
    // result is cast to this type.
    return (DetailedSheetSeeAllReviewsItemBinding)bind(component, view, R.layout.detailed_sheet_see_all_reviews_item);
  }
}
