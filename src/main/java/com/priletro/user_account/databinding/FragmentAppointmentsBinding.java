/*
 * Declares the binding for the appointments layout. It exposes the app bar, the tab layout and the
 * view pager, plus two bindable inputs, a view model and a pager adapter, whose setters a concrete
 * subclass implements. The static inflate and bind entry points all resolve
 * R.layout.fragment_appointments through ViewDataBinding. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.priletro.user_account.R;
import com.priletro.user_account.account.scenes.appointments.AppointmentsFragment;
import com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel;

public abstract class FragmentAppointmentsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected AppointmentsViewModel mViewModel;

  /**
   * A bindable slot for the pager adapter, so the layout can refer to it as a variable next to the
   * view model.
   */
  @Bindable
  protected AppointmentsFragment.AppointmentsViewPagerAdapter mViewPagerAdapter;

  protected FragmentAppointmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TabLayout tablayout, ViewPager2 viewpager) {
    // The field count tells the base class how many observable fields the concrete binding will
    // register listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  /**
   * Subclasses store the value and decide which dirty bits to raise; the getter below only returns
   * the stored field.
   */
  public abstract void setViewModel(@Nullable AppointmentsViewModel viewModel);

  @Nullable
  public AppointmentsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewPagerAdapter(
      @Nullable AppointmentsFragment.AppointmentsViewPagerAdapter viewPagerAdapter);

  @Nullable
  public AppointmentsFragment.AppointmentsViewPagerAdapter getViewPagerAdapter() {
    return mViewPagerAdapter;
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentAppointmentsBinding>inflateInternal(inflater, R.layout.fragment_appointments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentAppointmentsBinding>inflateInternal(inflater, R.layout.fragment_appointments, null, false, component);
  }

  public static FragmentAppointmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAppointmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.fragment_appointments, since
    // the lookup is keyed by that layout id.
    return (FragmentAppointmentsBinding)bind(component, view, R.layout.fragment_appointments);
  }
}
