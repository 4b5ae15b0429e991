/*
 * Declares the typed handle for the pois_view layout: the root ConstraintLayout, its MapView, and
 * two bindable model slots, one for an in-app update model and one for a POI model. Subclasses
 * supply the setters. The static inflate and bind overloads all end in the data binding library's
 * inflateInternal or bind with R.layout.pois_view. The deprecated ones take an explicit binding
 * component, and the others use the default one.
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

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.pois.PoisViewModel;
import com.priletro.presentation.scenes.update.InAppUpdateViewModel;
import com.priletro.presentation.ui.views.map.MapView;

public abstract class PoisViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout map;

  @NonNull
  public final MapView mapView;

  /**
   * Both model fields are written by the subclass setters and read back by the getters here, and
   * either may be null.
   */
  @Bindable
  protected InAppUpdateViewModel mUpdate;

  @Bindable
  protected PoisViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for this layout.
   */
  protected PoisViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout map, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.mapView = mapView;
  }

  public abstract void setUpdate(@Nullable InAppUpdateViewModel update);

  @Nullable
  public InAppUpdateViewModel getUpdate() {
    return mUpdate;
  }

  public abstract void setViewmodel(@Nullable PoisViewModel viewmodel);

  @Nullable
  public PoisViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static PoisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoisViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoisViewBinding>inflateInternal(inflater, R.layout.pois_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree itself.
   */
  @NonNull
  public static PoisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoisViewBinding>inflateInternal(inflater, R.layout.pois_view, null, false, component);
  }

  public static PoisViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoisViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PoisViewBinding)bind(component, view, R.layout.pois_view);
  }
}
