/*
 * Declares the binding for the summary_view layout: eleven public view references plus a bindable
 * SummaryViewModel held for subclasses to set. The static inflate methods build the layout and
 * bind it, while the bind methods attach to a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * delegate to ViewDataBinding.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;
import com.priletro.transac.presentation.scenes.summary.SummaryViewModel;

public abstract class SummaryViewBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ConstraintLayout beautyContainer;

  public final MaterialTextView collectBody;

  public final MaterialTextView collectTitle;

  public final MaterialButton confirmAction;

  public final LinearLayout customFieldsContainer;

  public final FloatingActionButton floatingActionButton;

  public final MaterialTextView informationText;

  public final NestedScrollView nestedScrollView;

  public final ConstraintLayout summaryContainer;

  public final MaterialToolbar toolbar;

  /**
   * Protected so a subclass's setViewModel can store the model and getViewModel can return it; it
   * stays null until set.
   */
  @Bindable
  protected SummaryViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored in the
   * field of the same name in the order given.
   */
  protected SummaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout beautyContainer, MaterialTextView collectBody,
      MaterialTextView collectTitle, MaterialButton confirmAction,
      LinearLayout customFieldsContainer, FloatingActionButton floatingActionButton,
      MaterialTextView informationText, NestedScrollView nestedScrollView,
      ConstraintLayout summaryContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.beautyContainer = beautyContainer;
    this.collectBody = collectBody;
    this.collectTitle = collectTitle;
    this.confirmAction = confirmAction;
    this.customFieldsContainer = customFieldsContainer;
    this.floatingActionButton = floatingActionButton;
    this.informationText = informationText;
    this.nestedScrollView = nestedScrollView;
    this.summaryContainer = summaryContainer;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete binding can record the model and schedule the matching rebind.
   */
  public abstract void setViewModel(@Nullable SummaryViewModel viewModel);

  @Nullable
  public SummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even with attachToRoot false, a non-null root lets the inflater derive layout params for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.summary_view and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<SummaryViewBinding>inflateInternal(inflater, R.layout.summary_view, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is neither attached nor given parent-derived
    // layout params, so the caller must add it to a container.
    return ViewDataBinding.<SummaryViewBinding>inflateInternal(inflater, R.layout.summary_view, null, false, component);
  }

  public static SummaryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for the view belongs to R.layout.summary_view.
    return (SummaryViewBinding)bind(component, view, R.layout.summary_view);
  }
}
