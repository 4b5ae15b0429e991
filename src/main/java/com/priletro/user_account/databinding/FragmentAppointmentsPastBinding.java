/*
 * Declares the binding for the past-appointments layout. It holds a RecyclerView, the nested
 * binding of the included partially-empty view, and a bindable AppointmentsViewModel whose setter
 * a concrete subclass implements. The static inflate and bind overloads resolve
 * R.layout.fragment_appointments_past through ViewDataBinding, and the short forms use
 * DataBindingUtil's default component.
 */
package com.priletro.user_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletro.user_account.R;
import com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel;

public abstract class FragmentAppointmentsPastBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView appointments;

  /**
   * The included layout keeps its own binding object, so its views are reached through emptyView
   * rather than as fields of this class.
   */
  @NonNull
  public final AppointmentsPartiallyEmptyViewBinding emptyView;

  @Bindable
  protected AppointmentsViewModel mViewModel;

  protected FragmentAppointmentsPastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView appointments,
      AppointmentsPartiallyEmptyViewBinding emptyView) {
    // The field count tells the base class how many observable fields the concrete binding
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointments = appointments;
    this.emptyView = emptyView;
  }

  public abstract void setViewModel(@Nullable AppointmentsViewModel viewModel);

  @Nullable
  public AppointmentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppointmentsPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflate path ends in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentAppointmentsPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentsPastBinding>inflateInternal(inflater, R.layout.fragment_appointments_past, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentsPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAppointmentsPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentAppointmentsPastBinding>inflateInternal(inflater, R.layout.fragment_appointments_past, null, false, component);
  }

  public static FragmentAppointmentsPastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAppointmentsPastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_appointments_past,
    // since the lookup is keyed by that id.
    return (FragmentAppointmentsPastBinding)bind(component, view, R.layout.fragment_appointments_past);
  }
}
