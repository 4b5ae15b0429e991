/*
 * Holds the card and RecyclerView of custom_dropdown_choices_bottomsheet and the SummaryViewModel
 * that supplies the choices and receives clicks. All inflate and bind factories go through
 * ViewDataBinding with R.layout.custom_dropdown_choices_bottomsheet. setViewModel is abstract, so
 * the concrete binding stores the model and schedules the rebind that fills the list. getViewModel
 * returns the last model set, or null.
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
import com.priletro.transac.R;
import com.priletro.transac.presentation.scenes.summary.SummaryViewModel;

public abstract class CustomDropdownChoicesBottomsheetBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final RecyclerView dropdownChoices;

  @Bindable
  protected SummaryViewModel mViewModel;

  /**
   * The subclass passes in views it has already located, plus the count of observable fields it
   * will watch.
   */
  protected CustomDropdownChoicesBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView container, RecyclerView dropdownChoices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dropdownChoices = dropdownChoices;
  }

  /**
   * Implementations store the model and request a rebind; the list is filled later, during
   * binding.
   */
  public abstract void setViewModel(@Nullable SummaryViewModel viewModel);

  @Nullable
  public SummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomDropdownChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropdownChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<CustomDropdownChoicesBottomsheetBinding>inflateInternal(inflater, R.layout.custom_dropdown_choices_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDropdownChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropdownChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<CustomDropdownChoicesBottomsheetBinding>inflateInternal(inflater, R.layout.custom_dropdown_choices_bottomsheet, null, false, component);
  }

  @NonNull
  public static CustomDropdownChoicesBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropdownChoicesBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind producing this type for this layout id.
    return (CustomDropdownChoicesBottomsheetBinding)bind(component, view, R.layout.custom_dropdown_choices_bottomsheet);
  }
}
