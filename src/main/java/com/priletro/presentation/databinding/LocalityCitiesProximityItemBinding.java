/*
 * Gives typed access to the views of the locality_cities_proximity_item layout and to the
 * CityUiModel bound to it. An instance comes either from inflating the layout through one of the
 * inflate overloads or from wrapping an already inflated root with bind. Every path resolves the
 * layout by the same resource id and uses DataBindingUtil's default component when none is given.
 * After that, setItem supplies the city model, which subclasses must apply to the views, and
 * getItem reads it back.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.locality.CityUiModel;

public abstract class LocalityCitiesProximityItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout front;

  @NonNull
  public final MaterialRadioButton radioItem;

  @NonNull
  public final View view2;

  /**
   * Holds the last model passed to setItem; it stays null until a model is set, so getItem returns
   * null before then.
   */
  @Bindable
  protected CityUiModel mItem;

  /**
   * The view references arrive already resolved from the inflated layout and are stored once, so
   * the three public view fields never change for the life of the binding.
   */
  protected LocalityCitiesProximityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout front, MaterialRadioButton radioItem, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.front = front;
    this.radioItem = radioItem;
    this.view2 = view2;
  }

  public abstract void setItem(@Nullable CityUiModel item);

  @Nullable
  public CityUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static LocalityCitiesProximityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalityCitiesProximityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalityCitiesProximityItemBinding>inflateInternal(inflater, R.layout.locality_cities_proximity_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocalityCitiesProximityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalityCitiesProximityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached and the caller has to add it to a
    // container.
    return ViewDataBinding.<LocalityCitiesProximityItemBinding>inflateInternal(inflater, R.layout.locality_cities_proximity_item, null, false, component);
  }

  public static LocalityCitiesProximityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalityCitiesProximityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a locality_cities_proximity_item layout, because the result is
    // cast to this type.
    return (LocalityCitiesProximityItemBinding)bind(component, view, R.layout.locality_cities_proximity_item);
  }
}
