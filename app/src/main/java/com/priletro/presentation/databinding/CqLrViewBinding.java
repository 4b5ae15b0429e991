/*
 * Binds the item_cqlr_comp layout, exposes its ComposeView as composeViewItem and carries two
 * bindable values: a ResponseListItem.CqLr item and a CqLrClickListener. Instances come from the
 * static inflate and bind overloads. These pass the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, defaulting the component to DataBindingUtil's. The abstract setters
 * leave change tracking to a subclass, and the getters return the fields directly.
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
import com.priletro.presentation.scenes.localmap.listresponse.CqLrClickListener;
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem;

public abstract class CqLrViewBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeViewItem;

  @Bindable
  protected ResponseListItem.CqLr mItem;

  /**
   * Stored as given; the subclass wraps it before handing it to the view.
   */
  @Bindable
  protected CqLrClickListener mCqlrListener;

  protected CqLrViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewItem = composeViewItem;
  }

  public abstract void setItem(@Nullable ResponseListItem.CqLr item);

  @Nullable
  public ResponseListItem.CqLr getItem() {
    return mItem;
  }

  public abstract void setCqlrListener(@Nullable CqLrClickListener cqlrListener);

  @Nullable
  public CqLrClickListener getCqlrListener() {
    return mCqlrListener;
  }

  @NonNull
  public static CqLrViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CqLrViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CqLrViewBinding>inflateInternal(inflater, R.layout.item_cqlr_comp, root, attachToRoot, component);
  }

  @NonNull
  public static CqLrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CqLrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<CqLrViewBinding>inflateInternal(inflater, R.layout.item_cqlr_comp, null, false, component);
  }

  @NonNull
  public static CqLrViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CqLrViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cqlr_comp.
    return (CqLrViewBinding)bind(component, view, R.layout.item_cqlr_comp);
  }
}
