/*
 * Holds the linearLayout and shimmerLayout views of the home_page_item_placeholder layout along
 * with a LoadingCard item. Its static factories inflate that layout or bind to an already inflated
 * copy. Subclasses implement setItem, and getItem returns the stored card.
 */
package com.priletro.presentation.databinding;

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
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.listresponse.LoadingCard;

public abstract class LoadingVerticalBusinessCardViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Stays null until a subclass stores a card; getItem hands it back as is.
   */
  @Bindable
  protected LoadingCard mItem;

  /**
   * Only two views are kept, the inner linear layout and the shimmer container, in that argument
   * order.
   */
  protected LoadingVerticalBusinessCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setItem(@Nullable LoadingCard item);

  @Nullable
  public LoadingCard getItem() {
    return mItem;
  }

  @NonNull
  public static LoadingVerticalBusinessCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingVerticalBusinessCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here uses home_page_item_placeholder as the layout id, so bind expects a view
    // tree inflated from that layout.
    return ViewDataBinding.<LoadingVerticalBusinessCardViewBinding>inflateInternal(inflater, R.layout.home_page_item_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingVerticalBusinessCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingVerticalBusinessCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned view has no parent until the caller
    // adds it.
    return ViewDataBinding.<LoadingVerticalBusinessCardViewBinding>inflateInternal(inflater, R.layout.home_page_item_placeholder, null, false, component);
  }

  public static LoadingVerticalBusinessCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingVerticalBusinessCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoadingVerticalBusinessCardViewBinding)bind(component, view, R.layout.home_page_item_placeholder);
  }
}
