/*
 * Declares the typed handle for the professional_choices_bottomsheet layout, exposing its choices
 * list, its card container and its title, plus one bindable ProfessionalChoicesViewModel. Callers
 * get an instance either by inflating a new tree with an inflate overload or by wrapping an
 * existing view with bind, then hand it a view model through the abstract setViewModel that
 * subclasses implement.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;
import com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel;

public abstract class ProfessionalChoicesBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView choices;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected ProfessionalChoicesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; the implementation
   * below passes 2, one slot per LiveData it watches.
   */
  protected ProfessionalChoicesBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView choices, MaterialCardView container,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choices = choices;
    this.container = container;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ProfessionalChoicesViewModel viewModel);

  @Nullable
  public ProfessionalChoicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfessionalChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent is currently set as the default on DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ProfessionalChoicesBottomsheetBinding>inflateInternal(inflater, R.layout.professional_choices_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ProfessionalChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates a detached tree whose root layout parameters are not
    // applied until it is added somewhere.
    return ViewDataBinding.<ProfessionalChoicesBottomsheetBinding>inflateInternal(inflater, R.layout.professional_choices_bottomsheet, null, false, component);
  }

  public static ProfessionalChoicesBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalChoicesBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The expected layout id is passed along, so the cast only holds for views inflated from
    // professional_choices_bottomsheet.
    return (ProfessionalChoicesBottomsheetBinding)bind(component, view, R.layout.professional_choices_bottomsheet);
  }
}
