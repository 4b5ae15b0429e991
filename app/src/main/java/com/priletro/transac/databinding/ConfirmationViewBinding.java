/*
 * Holds typed references to the views of the confirmation_view layout, together with the two
 * values that drive it: a SummaryViewModel and a SummaryUiModel item. Every static inflate and
 * bind factory ends in a ViewDataBinding call keyed on R.layout.confirmation_view. The abstract
 * setters are left to a concrete subclass, which stores the value and schedules a rebind. The
 * getters return whatever was last set, which may be null before the first set or after a null
 * set.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;
import com.priletro.transac.presentation.models.SummaryUiModel;
import com.priletro.transac.presentation.scenes.summary.SummaryViewModel;

public abstract class ConfirmationViewBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton addToCalendar;

  @NonNull
  public final ConstraintLayout beautyContainer;

  @NonNull
  public final ShapeableImageView imageView2;

  @NonNull
  public final ShapeableImageView imageView4;

  @NonNull
  public final ConstraintLayout summuryContainer;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialTextView textView3;

  @Bindable
  protected SummaryViewModel mViewModel;

  /**
   * Set through setItem and read by the subclass during binding, which pushes it into the included
   * summary item.
   */
  @Bindable
  protected SummaryUiModel mItem;

  /**
   * The subclass passes in views it has already located. _localFieldCount tells the base class how
   * many observable fields the subclass will watch.
   */
  protected ConfirmationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addToCalendar, ConstraintLayout beautyContainer, ShapeableImageView imageView2,
      ShapeableImageView imageView4, ConstraintLayout summuryContainer,
      MaterialTextView textView, MaterialTextView textView2, MaterialTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalendar = addToCalendar;
    this.beautyContainer = beautyContainer;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.summuryContainer = summuryContainer;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Implementations store the value in mViewModel and request a rebind; they do not bind
   * immediately.
   */
  public abstract void setViewModel(@Nullable SummaryViewModel viewModel);

  @Nullable
  public SummaryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable SummaryUiModel item);

  @Nullable
  public SummaryUiModel getItem() {
    return mItem;
  }

  /**
   * Passes the process-wide default DataBindingComponent, which stays null unless the app installs
   * one through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ConfirmationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates confirmation_view and builds the binding in one step. root supplies layout
    // parameters even when attachToRoot is false.
    return ViewDataBinding.<ConfirmationViewBinding>inflateInternal(inflater, R.layout.confirmation_view, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the returned root view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<ConfirmationViewBinding>inflateInternal(inflater, R.layout.confirmation_view, null, false, component);
  }

  @NonNull
  public static ConfirmationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, and the cast depends on it
    // producing this type for confirmation_view.
    return (ConfirmationViewBinding)bind(component, view, R.layout.confirmation_view);
  }
}
