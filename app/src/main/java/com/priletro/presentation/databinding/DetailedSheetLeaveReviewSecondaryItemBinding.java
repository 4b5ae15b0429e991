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
import com.priletro.presentation.scenes.detailedSheet.adapters.LeaveReviewSecondary;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

/**
 * Binding for detailed_sheet_leave_review_secondary_item: one ComposeView showing the secondary leave-a-review row of the detailed sheet, with
 * the LeaveReviewSecondary item and the click listener passed along with it.
 */
public abstract class DetailedSheetLeaveReviewSecondaryItemBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeViewItem;

  @Bindable
  protected LeaveReviewSecondary mItem;

  @Bindable
  protected DataBindingViewHolder.OnClickListener<DetailedSheetItem> mClickListener;

  protected DetailedSheetLeaveReviewSecondaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewItem = composeViewItem;
  }

  public abstract void setItem(@Nullable LeaveReviewSecondary item);

  @Nullable
  public LeaveReviewSecondary getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener<DetailedSheetItem> clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener<DetailedSheetItem> getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DetailedSheetLeaveReviewSecondaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetLeaveReviewSecondaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailedSheetLeaveReviewSecondaryItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_leave_review_secondary_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedSheetLeaveReviewSecondaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetLeaveReviewSecondaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailedSheetLeaveReviewSecondaryItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_leave_review_secondary_item, null, false, component);
  }

  public static DetailedSheetLeaveReviewSecondaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailedSheetLeaveReviewSecondaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailedSheetLeaveReviewSecondaryItemBinding)bind(component, view, R.layout.detailed_sheet_leave_review_secondary_item);
  }
}
