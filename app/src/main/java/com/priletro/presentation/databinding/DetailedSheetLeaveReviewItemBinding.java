package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem;
import com.priletro.presentation.scenes.detailedSheet.adapters.LeaveReview;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

/**
 * Binding for detailed_sheet_leave_review_item: one ComposeView showing the leave-a-review row of the detailed sheet, with
 * the LeaveReview item and the click listener passed along with it.
 */
public abstract class DetailedSheetLeaveReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeViewItem;

  @Bindable
  protected LeaveReview mItem;

  @Bindable
  protected DataBindingViewHolder.OnClickListener<DetailedSheetItem> mClickListener;

  protected DetailedSheetLeaveReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewItem = composeViewItem;
  }

  public abstract void setItem(@Nullable LeaveReview item);

  @Nullable
  public LeaveReview getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener<DetailedSheetItem> clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener<DetailedSheetItem> getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DetailedSheetLeaveReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetLeaveReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailedSheetLeaveReviewItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_leave_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedSheetLeaveReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetLeaveReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailedSheetLeaveReviewItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_leave_review_item, null, false, component);
  }

  public static DetailedSheetLeaveReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailedSheetLeaveReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailedSheetLeaveReviewItemBinding)bind(component, view, R.layout.detailed_sheet_leave_review_item);
  }
}
