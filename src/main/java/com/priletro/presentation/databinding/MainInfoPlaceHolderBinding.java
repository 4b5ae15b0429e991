/*
 * Gives typed access to the views of the main_info_module_placeholder layout, which has no bound
 * variables and so offers nothing beyond the view fields. Instances come from inflating that
 * layout or from binding an existing root. Each overload resolves the same resource id and uses
 * DataBindingUtil's default component when none is given. Most fields are typed as plain View, so
 * callers get no widget-specific methods on them; arrow, bottomCard and topBarrier keep their
 * concrete types.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.priletro.presentation.R;

public abstract class MainInfoPlaceHolderBinding extends ViewDataBinding {
  @NonNull
  public final View activities;

  @NonNull
  public final ShapeableImageView arrow;

  @NonNull
  public final ConstraintLayout bottomCard;

  @NonNull
  public final View distance;

  @NonNull
  public final View name;

  @NonNull
  public final View review;

  @NonNull
  public final View schedule;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Eight view references are stored once, in parameter order. Unlike MainInfoItemBinding, this
   * layout has a distance view and no badge, review tag or button views.
   */
  protected MainInfoPlaceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activities, ShapeableImageView arrow, ConstraintLayout bottomCard, View distance,
      View name, View review, View schedule, Barrier topBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activities = activities;
    this.arrow = arrow;
    this.bottomCard = bottomCard;
    this.distance = distance;
    this.name = name;
    this.review = review;
    this.schedule = schedule;
    this.topBarrier = topBarrier;
  }

  @NonNull
  public static MainInfoPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInfoPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainInfoPlaceHolderBinding>inflateInternal(inflater, R.layout.main_info_module_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static MainInfoPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInfoPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back unattached and the caller has to place it.
    return ViewDataBinding.<MainInfoPlaceHolderBinding>inflateInternal(inflater, R.layout.main_info_module_placeholder, null, false, component);
  }

  public static MainInfoPlaceHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainInfoPlaceHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a main_info_module_placeholder layout, because the result is
    // cast to this type.
    return (MainInfoPlaceHolderBinding)bind(component, view, R.layout.main_info_module_placeholder);
  }
}
