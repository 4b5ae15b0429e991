/*
 * Declares the views and the view-model slot of the upcoming-appointments layout, and gives static
 * entry points to inflate the layout or attach to an inflated one.
 * FragmentAppointmentsUpcomingBindingImpl supplies setViewModel and the binding logic.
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

public abstract class FragmentAppointmentsUpcomingBinding extends ViewDataBinding {
  /**
   * The RecyclerView the appointment list is bound into.
   */
  @NonNull
  public final RecyclerView appointments;

  /**
   * Binding of the included empty-state layout; its root receives the empty flag.
   */
  @NonNull
  public final AppointmentsPartiallyEmptyViewBinding emptyView;

  @Bindable
  protected AppointmentsViewModel mViewModel;

  protected FragmentAppointmentsUpcomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView appointments,
      AppointmentsPartiallyEmptyViewBinding emptyView) {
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
  public static FragmentAppointmentsUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentsUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_appointments_upcoming and builds the matching binding;
    // attachToRoot adds the view to root.
    return ViewDataBinding.<FragmentAppointmentsUpcomingBinding>inflateInternal(inflater, R.layout.fragment_appointments_upcoming, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentsUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentsUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is not attached and no parent layout
    // params apply.
    return ViewDataBinding.<FragmentAppointmentsUpcomingBinding>inflateInternal(inflater, R.layout.fragment_appointments_upcoming, null, false, component);
  }

  @NonNull
  public static FragmentAppointmentsUpcomingBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from fragment_appointments_upcoming.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentsUpcomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAppointmentsUpcomingBinding)bind(component, view, R.layout.fragment_appointments_upcoming);
  }
}
