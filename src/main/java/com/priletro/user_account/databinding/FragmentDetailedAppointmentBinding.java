/*
 * Declares the public view fields and the @Bindable view-model field for the
 * fragment_detailed_appointment layout, with static entry points that inflate or bind that layout.
 * Every inflate overload ends in inflateInternal with that layout id, and bind casts the result of
 * binding an existing view. setViewModel stays abstract for the concrete binding to implement.
 */
package com.priletro.user_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.ui.views.map.MapView;
import com.priletro.user_account.R;
import com.priletro.user_account.account.scenes.appointments.DetailedAppointmentViewModel;

public abstract class FragmentDetailedAppointmentBinding extends ViewDataBinding {
  /**
   * Each view is handed in once by the subclass constructor and stays fixed for the life of the
   * binding.
   */
  public final MaterialTextView activity;

  public final MaterialTextView address;

  public final AppBarLayout appbar;

  public final MaterialButton call;

  public final MaterialTextView client;

  public final LinearLayout ctas;

  public final MaterialTextView date;

  public final ShapeableImageView image;

  public final ShapeableImageView imageView;

  public final MaterialTextView intervention;

  public final MaterialTextView mailTitle;

  public final MapView mapView;

  public final MaterialTextView pro;

  public final MaterialTextView proName;

  public final MaterialButton route;

  /**
   * Read by getViewModel; the concrete binding assigns it in its setViewModel.
   */
  @Bindable
  protected DetailedAppointmentViewModel mViewModel;

  protected FragmentDetailedAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView activity, MaterialTextView address,
      AppBarLayout appbar, MaterialButton call, MaterialTextView client, LinearLayout ctas,
      MaterialTextView date, ShapeableImageView image, ShapeableImageView imageView,
      MaterialTextView intervention, MaterialTextView mailTitle, MapView mapView,
      MaterialTextView pro, MaterialTextView proName, MaterialButton route) {
    // _localFieldCount sizes the base class's table of observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.address = address;
    this.appbar = appbar;
    this.call = call;
    this.client = client;
    this.ctas = ctas;
    this.date = date;
    this.image = image;
    this.imageView = imageView;
    this.intervention = intervention;
    this.mailTitle = mailTitle;
    this.mapView = mapView;
    this.pro = pro;
    this.proName = proName;
    this.route = route;
  }

  /**
   * Accepts null, which detaches the model from the views.
   */
  public abstract void setViewModel(@Nullable DetailedAppointmentViewModel viewModel);

  @Nullable
  public DetailedAppointmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, which may be null.
    return ViewDataBinding.<FragmentDetailedAppointmentBinding>inflateInternal(inflater, R.layout.fragment_detailed_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailedAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentDetailedAppointmentBinding>inflateInternal(inflater, R.layout.fragment_detailed_appointment, null, false, component);
  }

  @NonNull
  public static FragmentDetailedAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailedAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_detailed_appointment.
    return (FragmentDetailedAppointmentBinding)bind(component, view, R.layout.fragment_detailed_appointment);
  }
}
