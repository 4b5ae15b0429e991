/*
 * Declares the typed handle for the professional_choices_no_availabilities_view layout, exposing a
 * divider, two message text views and two nested bindings for the first and last available dates,
 * together with one bindable ProfessionalChoicesViewModel. Instances come from the static inflate
 * overloads, which build a new tree, or from bind, which wraps an existing view; a subclass
 * supplies setViewModel and writes mViewModel.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;
import com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel;

public abstract class ProfessionalChoicesNoAvailabilitiesViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Binding of an included layout rather than a plain view, so its own views and variables are
   * reached through this object.
   */
  @NonNull
  public final BookingClosestDateItemBinding firstAvailable;

  /**
   * Also an included binding, of a different type from firstAvailable, so each can bind its own
   * variables separately.
   */
  @NonNull
  public final BookingNextDateItemBinding lastAvailable;

  @NonNull
  public final MaterialTextView message1;

  @NonNull
  public final MaterialTextView message2;

  @Bindable
  protected ProfessionalChoicesViewModel mViewModel;

  /**
   * All views and nested bindings are resolved by the caller and passed in already cast;
   * _localFieldCount tells the base class how many observable sources the subclass tracks.
   */
  protected ProfessionalChoicesNoAvailabilitiesViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, BookingClosestDateItemBinding firstAvailable,
      BookingNextDateItemBinding lastAvailable, MaterialTextView message1,
      MaterialTextView message2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.firstAvailable = firstAvailable;
    this.lastAvailable = lastAvailable;
    this.message1 = message1;
    this.message2 = message2;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind rather than updating views
   * directly.
   */
  public abstract void setViewModel(@Nullable ProfessionalChoicesViewModel viewModel);

  @Nullable
  public ProfessionalChoicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfessionalChoicesNoAvailabilitiesViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ProfessionalChoicesNoAvailabilitiesViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ProfessionalChoicesNoAvailabilitiesViewBinding>inflateInternal(inflater, R.layout.professional_choices_no_availabilities_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProfessionalChoicesNoAvailabilitiesViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ProfessionalChoicesNoAvailabilitiesViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the layout's own root layout parameters are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<ProfessionalChoicesNoAvailabilitiesViewBinding>inflateInternal(inflater, R.layout.professional_choices_no_availabilities_view, null, false, component);
  }

  public static ProfessionalChoicesNoAvailabilitiesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ProfessionalChoicesNoAvailabilitiesViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed as the expected layout, so the cast holds only for views inflated
    // from professional_choices_no_availabilities_view.
    return (ProfessionalChoicesNoAvailabilitiesViewBinding)bind(component, view, R.layout.professional_choices_no_availabilities_view);
  }
}
