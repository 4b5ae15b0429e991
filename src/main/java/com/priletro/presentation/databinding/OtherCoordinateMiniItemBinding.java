/*
 * Gives typed access to the views and bindable variables of the other_coordinate_mini_item layout,
 * and creates bindings for it. The two text view fields are fixed at construction. The item and
 * the click listener are stored by abstract setters that a subclass must provide, and the getters
 * read them back. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.OtherCoordinate;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class OtherCoordinateMiniItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialTextView addressTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Holds whatever the subclass's setItem last stored. getItem returns it unchanged, including
   * null when nothing has been bound.
   */
  @Bindable
  protected OtherCoordinate mItem;

  /**
   * Holds the listener last stored by the subclass's setClickListener. It is null until one is
   * set.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  /**
   * _localFieldCount goes straight to the ViewDataBinding constructor. The two view arguments
   * become final fields that never change afterwards.
   */
  protected OtherCoordinateMiniItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addressTextView, MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setItem(@Nullable OtherCoordinate item);

  @Nullable
  public OtherCoordinate getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * root supplies layout parameters. With attachToRoot true the inflated view is also added to
   * root, following LayoutInflater rules.
   */
  @NonNull
  public static OtherCoordinateMiniItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherCoordinateMiniItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that inflating other_coordinate_mini_item yields a binding of this type.
    return ((OtherCoordinateMiniItemBinding)androidx.databinding.ViewDataBinding.<OtherCoordinateMiniItemBinding>inflateInternal(inflater, R.layout.other_coordinate_mini_item, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static OtherCoordinateMiniItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherCoordinateMiniItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((OtherCoordinateMiniItemBinding)androidx.databinding.ViewDataBinding.<OtherCoordinateMiniItemBinding>inflateInternal(inflater, R.layout.other_coordinate_mini_item, null, false, component));
  }

  /**
   * Binds to a view that is already inflated. The cast assumes the view came from
   * other_coordinate_mini_item.
   */
  public static OtherCoordinateMiniItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherCoordinateMiniItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtherCoordinateMiniItemBinding)bind(component, view, R.layout.other_coordinate_mini_item);
  }
}
