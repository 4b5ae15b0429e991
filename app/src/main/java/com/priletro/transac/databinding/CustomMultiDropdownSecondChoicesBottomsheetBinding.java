/*
 * Abstract data-binding class for the second-choices bottom sheet of the multi dropdown. It holds
 * the card container, the multiDropdownChoices RecyclerView and a bindable SummaryViewModel. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with this one
 * layout resource. The subclass supplies setViewModel. Callers inflate or bind first, then set the
 * view model so the bindings can fill the list.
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

public abstract class CustomMultiDropdownSecondChoicesBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final RecyclerView multiDropdownChoices;

  /**
   * Only the subclass's setViewModel writes this, and getViewModel reads it. It is null until a
   * view model is set.
   */
  @Bindable
  protected SummaryViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells the base class how
   * many observable fields it may hold listeners for.
   */
  protected CustomMultiDropdownSecondChoicesBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView container, RecyclerView multiDropdownChoices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.multiDropdownChoices = multiDropdownChoices;
  }

  public abstract void setViewModel(@Nullable SummaryViewModel viewModel);

  @Nullable
  public SummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomMultiDropdownSecondChoicesBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMultiDropdownSecondChoicesBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The returned binding is still
    // the one for this layout.
    return ViewDataBinding.<CustomMultiDropdownSecondChoicesBottomsheetBinding>inflateInternal(inflater, R.layout.custom_multi_dropdown_second_choices_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMultiDropdownSecondChoicesBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMultiDropdownSecondChoicesBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and its XML layout params are not
    // checked against a container.
    return ViewDataBinding.<CustomMultiDropdownSecondChoicesBottomsheetBinding>inflateInternal(inflater, R.layout.custom_multi_dropdown_second_choices_bottomsheet, null, false, component);
  }

  public static CustomMultiDropdownSecondChoicesBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMultiDropdownSecondChoicesBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout resource, since bind resolves the binding
    // from that layout id.
    return (CustomMultiDropdownSecondChoicesBottomsheetBinding)bind(component, view, R.layout.custom_multi_dropdown_second_choices_bottomsheet);
  }
}
