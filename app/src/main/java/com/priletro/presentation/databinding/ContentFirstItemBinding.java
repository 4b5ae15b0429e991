/*
 * Binds the content_first_item layout, exposes its ComposeView as composeViewItem and holds two
 * bindable values: a ContentFirst item and a click listener. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * component-less versions supply DataBindingUtil's default component. The setters are abstract, so
 * recording a change and refreshing the ComposeView is left to a subclass. The getters return the
 * stored fields unchanged, null until set.
 */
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
import com.priletro.presentation.scenes.detailedSheet.adapters.ContentFirst;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class ContentFirstItemBinding extends ViewDataBinding {
  /**
   * Supplied through the constructor by the subclass from the mapped views, so it refers to the
   * view inside the inflated layout.
   */
  @NonNull
  public final ComposeView composeViewItem;

  @Bindable
  protected ContentFirst mItem;

  /**
   * Declared with the raw OnClickListener type, so no element type is checked when a listener is
   * set.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  protected ContentFirstItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewItem = composeViewItem;
  }

  public abstract void setItem(@Nullable ContentFirst item);

  @Nullable
  public ContentFirst getItem() {
    return mItem;
  }

  public abstract void setClickListener(
      @Nullable DataBindingViewHolder.OnClickListener clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ContentFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentFirstItemBinding>inflateInternal(inflater, R.layout.content_first_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ContentFirstItemBinding>inflateInternal(inflater, R.layout.content_first_item, null, false, component);
  }

  @NonNull
  public static ContentFirstItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFirstItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding returned for content_first_item is of this type.
    return (ContentFirstItemBinding)bind(component, view, R.layout.content_first_item);
  }
}
