/*
 * Abstract data-binding class for the first-choices bottom sheet layout. It holds the layout's
 * card container, the RecyclerView of choices and a bindable SummaryViewModel. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with this same layout
 * resource. The subclass supplies setViewModel. Callers inflate or bind first, then set the view
 * model so the bindings can fill the list.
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

public abstract class CustomMultiDropdownFirstChoicesBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final RecyclerView dropdownChoices;

  /**
   * Only the subclass's setViewModel writes this, and getViewModel reads it. It stays null until a
   * view model is set.
   */
  @Bindable
  protected SummaryViewModel mViewModel;

  /**
   * The subclass locates the views and passes them in. _localFieldCount is how many observable
   * fields the base class may hold listeners for.
   */
  protected CustomMultiDropdownFirstChoicesBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView container, RecyclerView dropdownChoices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dropdownChoices = dropdownChoices;
  }

  public abstract void setViewModel(@Nullable SummaryViewModel viewModel);

  @Nullable
  public SummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomMultiDropdownFirstChoicesBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMultiDropdownFirstChoicesBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The returned binding still
    // belongs to this layout.
    return ViewDataBinding.<CustomMultiDropdownFirstChoicesBottomsheetBinding>inflateInternal(inflater, R.layout.custom_multi_dropdown_first_choices_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMultiDropdownFirstChoicesBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMultiDropdownFirstChoicesBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is created detached and its XML layout params are not
    // checked against any container.
    return ViewDataBinding.<CustomMultiDropdownFirstChoicesBottomsheetBinding>inflateInternal(inflater, R.layout.custom_multi_dropdown_first_choices_bottomsheet, null, false, component);
  }

  public static CustomMultiDropdownFirstChoicesBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMultiDropdownFirstChoicesBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource, since bind resolves the
    // binding by that layout id.
    return (CustomMultiDropdownFirstChoicesBottomsheetBinding)bind(component, view, R.layout.custom_multi_dropdown_first_choices_bottomsheet);
  }
}
