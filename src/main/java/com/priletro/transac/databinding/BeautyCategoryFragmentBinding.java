/*
 * Declares the typed view fields and the view-model slot for the beauty_category_fragment layout,
 * leaving setViewModel to the concrete subclass. The static inflate and bind overloads all
 * delegate to the library with R.layout.beauty_category_fragment, and those without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;
import com.priletro.transac.presentation.scenes.category.PrestationViewModel;

public abstract class BeautyCategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView discount;

  @NonNull
  public final RecyclerView prestations;

  @NonNull
  public final MaterialCardView promotion;

  /**
   * The included error layout is held as its own binding object, not as a plain view.
   */
  @NonNull
  public final TransacBeautyTechnicalErrorBinding technicalError;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected PrestationViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved from its binding array; _localFieldCount
   * tells the base class how many observable fields the subclass registers.
   */
  protected BeautyCategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialTextView discount, RecyclerView prestations,
      MaterialCardView promotion, TransacBeautyTechnicalErrorBinding technicalError,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.discount = discount;
    this.prestations = prestations;
    this.promotion = promotion;
    this.technicalError = technicalError;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PrestationViewModel viewModel);

  @Nullable
  public PrestationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BeautyCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies the layout params, and the inflated view is added to it only
    // if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeautyCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeautyCategoryFragmentBinding>inflateInternal(inflater, R.layout.beauty_category_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BeautyCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeautyCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<BeautyCategoryFragmentBinding>inflateInternal(inflater, R.layout.beauty_category_fragment, null, false, component);
  }

  public static BeautyCategoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeautyCategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (BeautyCategoryFragmentBinding)bind(component, view, R.layout.beauty_category_fragment);
  }
}
