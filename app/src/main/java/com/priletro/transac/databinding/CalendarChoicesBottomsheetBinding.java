/*
 * Declares the view fields and static entry points for the binding of the
 * calendar_choices_bottomsheet layout: two MaterialButtons, a RecyclerView, a card container, a
 * LinearLayout, two included layout bindings and the ProfessionalChoicesViewModel variable. The
 * inflate overloads without a component argument pass DataBindingUtil's default component to the
 * overloads that take one, and those call inflateInternal with this layout id. bind does the same
 * for an existing view. A subclass stores the view model through setViewModel, and getViewModel
 * returns it.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priletro.transac.R;

public abstract class CalendarChoicesBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton afternoon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView calendarHours;

  /**
   * Holds the binding object of an included layout rather than a view; its root view is reached
   * through getRoot().
   */
  @Nullable
  public final ProfessionalChoicesNoAvailabilitiesViewBinding closesetAvailabilities;

  @NonNull
  public final com.google.android.material.card.MaterialCardView container;

  /**
   * Also an included layout binding, nullable as declared.
   */
  @Nullable
  public final ProfessionalChoicesTechnicalProblemViewBinding errorView;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton morning;

  @Bindable
  protected com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel mViewModel;

  protected CalendarChoicesBottomsheetBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, com.google.android.material.button.MaterialButton afternoon,
      androidx.recyclerview.widget.RecyclerView calendarHours,
      ProfessionalChoicesNoAvailabilitiesViewBinding closesetAvailabilities,
      com.google.android.material.card.MaterialCardView container,
      ProfessionalChoicesTechnicalProblemViewBinding errorView,
      android.widget.LinearLayout linearLayout,
      com.google.android.material.button.MaterialButton morning) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 9.
    super(_bindingComponent, _root, _localFieldCount);
    this.afternoon = afternoon;
    this.calendarHours = calendarHours;
    this.closesetAvailabilities = closesetAvailabilities;
    this.container = container;
    this.errorView = errorView;
    this.linearLayout = linearLayout;
    this.morning = morning;
  }

  public abstract void setViewModel(
      @Nullable com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel);

  @Nullable
  public com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel getViewModel(
      ) {
    return mViewModel;
  }

  @NonNull
  public static CalendarChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this overload behaves like the deprecated one with
    // that component filled in.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a view tree that is not attached to
    // anything; the caller must add it.
    return ViewDataBinding.<CalendarChoicesBottomsheetBinding>inflateInternal(inflater, R.layout.calendar_choices_bottomsheet, null, false, component);
  }

  @NonNull
  public static CalendarChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id under the given parent, and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<CalendarChoicesBottomsheetBinding>inflateInternal(inflater, R.layout.calendar_choices_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarChoicesBottomsheetBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarChoicesBottomsheetBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Passes this layout id so the base can create or find the binding for the view; the cast
    // assumes the view was inflated from calendar_choices_bottomsheet.
    return (CalendarChoicesBottomsheetBinding)bind(component, view, R.layout.calendar_choices_bottomsheet);
  }
}
