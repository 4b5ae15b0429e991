/*
 * Declares the binding for the review row layout. It holds three bindable properties: the
 * ReviewItem, a click listener typed on the sheet item base, and a second listener typed on
 * SeeAllReviews. A concrete subclass fills the protected fields through the abstract setters, and
 * the getters return them unchanged. An instance is created either by the static inflate
 * overloads, which inflate the fixed review layout, or by bind, which wraps an already inflated
 * root view. The overloads without a component use DataBindingUtil's default.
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
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem;
import com.priletro.presentation.scenes.detailedSheet.adapters.ReviewItem;
import com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class DetailedSheetReviewItemBinding extends ViewDataBinding {
  @Bindable
  protected ReviewItem mItem;

  /**
   * Typed on the DetailedSheetItem base, so the same listener type is shared with the other sheet
   * rows.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener<DetailedSheetItem> mClickListener;

  /**
   * A separate listener whose type parameter is SeeAllReviews rather than the review item.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener<SeeAllReviews> mSeeClickListener;

  protected DetailedSheetReviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a deferred rebind.
   */
  public abstract void setItem(@Nullable ReviewItem item);

  @Nullable
  public ReviewItem getItem() {
    return mItem;
  }

  public abstract void setClickListener(
      @Nullable DataBindingViewHolder.OnClickListener<DetailedSheetItem> clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener<DetailedSheetItem> getClickListener() {
    return mClickListener;
  }

  /**
   * Setter for the SeeAllReviews-typed listener; getSeeClickListener returns whatever was last
   * stored.
   */
  public abstract void setSeeClickListener(
      @Nullable DataBindingViewHolder.OnClickListener<SeeAllReviews> seeClickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener<SeeAllReviews> getSeeClickListener() {
    return mSeeClickListener;
  }

  @NonNull
  public static DetailedSheetReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed review layout, attaches it to root only if attachToRoot
    // is true, and returns the binding for the new root.
    return ViewDataBinding.<DetailedSheetReviewItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedSheetReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the root comes back detached and without parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailedSheetReviewItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_review_item, null, false, component);
  }

  @NonNull
  public static DetailedSheetReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id on the given view, and the result is cast
    // to this type.
    return (DetailedSheetReviewItemBinding)bind(component, view, R.layout.detailed_sheet_review_item);
  }
}
