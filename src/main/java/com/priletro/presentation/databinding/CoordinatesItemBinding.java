/*
 * Declares the binding for the coordinates_item layout. It exposes the map view found in that
 * layout and holds two bindable variables, a Coordinates item and a click listener, whose setters
 * a concrete subclass must implement. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so they end in the
 * deprecated overloads that take one.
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
import com.priletro.presentation.scenes.detailedSheet.adapters.Coordinates;
import com.priletro.presentation.ui.views.map.MapView;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class CoordinatesItemBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @Bindable
  protected Coordinates mItem;

  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and mapView must be
   * the view already located inside _root.
   */
  protected CoordinatesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  /**
   * Implementations store the value in mItem and schedule a rebind; getItem only returns what was
   * last stored, which is null until a value is set.
   */
  public abstract void setItem(@Nullable Coordinates item);

  @Nullable
  public Coordinates getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static CoordinatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoordinatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoordinatesItemBinding>inflateInternal(inflater, R.layout.coordinates_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoordinatesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoordinatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a binding whose root is not attached to any
    // view group.
    return ViewDataBinding.<CoordinatesItemBinding>inflateInternal(inflater, R.layout.coordinates_item, null, false, component);
  }

  public static CoordinatesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoordinatesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from coordinates_item.
    return (CoordinatesItemBinding)bind(component, view, R.layout.coordinates_item);
  }
}
