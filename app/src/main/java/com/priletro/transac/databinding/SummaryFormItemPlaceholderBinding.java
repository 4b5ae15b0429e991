/*
 * Base binding for a shimmer placeholder layout. It exposes its LinearLayout and
 * ShimmerFrameLayout as final fields and holds a bindable summaryLoading flag. Its static inflate
 * and bind methods produce the concrete binding through ViewDataBinding. The flag is changed only
 * through the abstract setter, so the subclass can schedule a rebind.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.priletro.transac.R;

public abstract class SummaryFormItemPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Boxed Boolean, so null is a third state separate from false.
   */
  @Bindable
  protected Boolean mSummaryLoading;

  protected SummaryFormItemPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Implementations store the value and request a rebind instead of updating views at once.
   */
  public abstract void setSummaryLoading(@Nullable Boolean summaryLoading);

  @Nullable
  public Boolean getSummaryLoading() {
    return mSummaryLoading;
  }

  @NonNull
  public static SummaryFormItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryFormItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates summary_form_item_placeholder under root, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<SummaryFormItemPlaceholderBinding>inflateInternal(inflater, R.layout.summary_form_item_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryFormItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryFormItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<SummaryFormItemPlaceholderBinding>inflateInternal(inflater, R.layout.summary_form_item_placeholder, null, false, component);
  }

  public static SummaryFormItemPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryFormItemPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a summary_form_item_placeholder layout for this cast to hold.
    return (SummaryFormItemPlaceholderBinding)bind(component, view, R.layout.summary_form_item_placeholder);
  }
}
