/*
 * Gives typed access to the other_coordinates_recycler_item layout. The layout has no view fields,
 * only two bindable variables: a group of coordinates and a click listener. Abstract setters that
 * a subclass provides store these variables, and the getters return what was stored. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which hand the layout and component to ViewDataBinding.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.OtherCoordinates;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class OtherCoordinatesRecyclerItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The coordinate group stored by the subclass's setItem. It is null until an item is bound.
   */
  @Bindable
  protected OtherCoordinates mItem;

  /**
   * The listener stored by the subclass's setClickListener. It is returned as is by
   * getClickListener.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  /**
   * No views are passed in, so this class holds no view references of its own. The root comes from
   * _root.
   */
  protected OtherCoordinatesRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable OtherCoordinates item);

  @Nullable
  public OtherCoordinates getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is added to it,
   * following LayoutInflater rules.
   */
  @NonNull
  public static OtherCoordinatesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherCoordinatesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((OtherCoordinatesRecyclerItemBinding)androidx.databinding.ViewDataBinding.<OtherCoordinatesRecyclerItemBinding>inflateInternal(inflater, R.layout.other_coordinates_recycler_item, root, attachToRoot, component));
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static OtherCoordinatesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherCoordinatesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((OtherCoordinatesRecyclerItemBinding)androidx.databinding.ViewDataBinding.<OtherCoordinatesRecyclerItemBinding>inflateInternal(inflater, R.layout.other_coordinates_recycler_item, null, false, component));
  }

  /**
   * The cast in the component overload assumes the view was inflated from
   * other_coordinates_recycler_item.
   */
  public static OtherCoordinatesRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherCoordinatesRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OtherCoordinatesRecyclerItemBinding)bind(component, view, R.layout.other_coordinates_recycler_item);
  }
}
