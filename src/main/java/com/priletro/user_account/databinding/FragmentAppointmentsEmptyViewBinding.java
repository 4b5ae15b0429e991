/*
 * Declares the binding for the empty-appointments layout: a card, a continue button, a title and a
 * guideline, plus a bindable AppointmentsViewModel whose setter a concrete subclass implements.
 * Each static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_appointments_empty_view. The short forms supply DataBindingUtil's default
 * component.
 */
package com.priletro.user_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_account.R;
import com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel;

public abstract class FragmentAppointmentsEmptyViewBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView bottomSheetFavorite;

  @NonNull
  public final MaterialButton continueAction;

  @NonNull
  public final MaterialTextView emptyTitle;

  @NonNull
  public final Guideline headerGuidline;

  /**
   * Held here so getViewModel can return it; subclasses write it in setViewModel and track their
   * own dirty state.
   */
  @Bindable
  protected AppointmentsViewModel mViewModel;

  protected FragmentAppointmentsEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView bottomSheetFavorite, MaterialButton continueAction,
      MaterialTextView emptyTitle, Guideline headerGuidline) {
    // The field count is passed through so the base class can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetFavorite = bottomSheetFavorite;
    this.continueAction = continueAction;
    this.emptyTitle = emptyTitle;
    this.headerGuidline = headerGuidline;
  }

  public abstract void setViewModel(@Nullable AppointmentsViewModel viewModel);

  @Nullable
  public AppointmentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppointmentsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentAppointmentsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is inflated, and the binding type returned depends on
    // it.
    return ViewDataBinding.<FragmentAppointmentsEmptyViewBinding>inflateInternal(inflater, R.layout.fragment_appointments_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAppointmentsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentAppointmentsEmptyViewBinding>inflateInternal(inflater, R.layout.fragment_appointments_empty_view, null, false, component);
  }

  public static FragmentAppointmentsEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAppointmentsEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_appointments_empty_view, since the
    // lookup is keyed by that id.
    return (FragmentAppointmentsEmptyViewBinding)bind(component, view, R.layout.fragment_appointments_empty_view);
  }
}
