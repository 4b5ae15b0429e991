/*
 * Declares the data-binding holder for the professional choice layout. It keeps one final field
 * per view with an ID, including the month and day calendar lists with their shimmer placeholders,
 * the two selection inputs, the promotion card and the next button, plus a bindable
 * ProfessionalChoicesViewModel slot. Each static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the professional_choice_fragment layout. They use
 * DataBindingUtil's default component unless one is passed in. Subclasses implement setViewModel,
 * which is how the view model reaches this binding.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;
import com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel;

public abstract class ProfessionalChoiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView calendarDays;

  @NonNull
  public final LinearLayoutCompat calendarDaysShimmer;

  @NonNull
  public final RecyclerView calendarMonths;

  @NonNull
  public final LinearLayoutCompat calendarMonthsShimmer;

  @NonNull
  public final TextInputLayout chooseProfesssionalSelection;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final MaterialTextView promotion;

  @NonNull
  public final MaterialCardView promotionContainer;

  @NonNull
  public final TextInputLayout scheduleSelection;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This field is null until setViewModel stores a model. getViewModel returns it unchanged, so
   * callers must handle null.
   */
  @Bindable
  protected ProfessionalChoicesViewModel mViewModel;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view it is given. The views are resolved before this
   * constructor runs, not by it.
   */
  protected ProfessionalChoiceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView calendarDays,
      LinearLayoutCompat calendarDaysShimmer, RecyclerView calendarMonths,
      LinearLayoutCompat calendarMonthsShimmer, TextInputLayout chooseProfesssionalSelection,
      View divider, NestedScrollView nestedScrollView, MaterialButton next,
      MaterialTextView promotion, MaterialCardView promotionContainer,
      TextInputLayout scheduleSelection, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.calendarDays = calendarDays;
    this.calendarDaysShimmer = calendarDaysShimmer;
    this.calendarMonths = calendarMonths;
    this.calendarMonthsShimmer = calendarMonthsShimmer;
    this.chooseProfesssionalSelection = chooseProfesssionalSelection;
    this.divider = divider;
    this.nestedScrollView = nestedScrollView;
    this.next = next;
    this.promotion = promotion;
    this.promotionContainer = promotionContainer;
    this.scheduleSelection = scheduleSelection;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses implement this method. The parameter is nullable, so clearing the model with null
   * is allowed.
   */
  public abstract void setViewModel(@Nullable ProfessionalChoicesViewModel viewModel);

  @Nullable
  public ProfessionalChoicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfessionalChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is whatever was registered through
    // setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates professional_choice_fragment and wraps it in this binding type. attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ProfessionalChoiceFragmentBinding>inflateInternal(inflater, R.layout.professional_choice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfessionalChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ProfessionalChoiceFragmentBinding>inflateInternal(inflater, R.layout.professional_choice_fragment, null, false, component);
  }

  public static ProfessionalChoiceFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from professional_choice_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalChoiceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's ID, and its result is cast to this binding type.
    return (ProfessionalChoiceFragmentBinding)bind(component, view, R.layout.professional_choice_fragment);
  }
}
