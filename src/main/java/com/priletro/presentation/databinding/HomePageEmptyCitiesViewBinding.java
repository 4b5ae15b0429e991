/*
 * Gives typed access to the views of the empty-cities home page layout and holds the HomeViewModel
 * that layout binds to. The static inflate and bind factories return instances of this type,
 * always tied to the same layout resource. The concrete subclass supplies setViewModel and
 * attaches the button click handling, which forwards clicks to the held view model.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.home.HomeViewModel;

/**
 * Each public view field is non-null and final once constructed, so callers can use it without
 * checks for as long as the binding lives.
 */
public abstract class HomePageEmptyCitiesViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bullet1;

  @NonNull
  public final MaterialTextView bullet2;

  @NonNull
  public final MaterialButton buttonOutlined;

  @NonNull
  public final LinearLayout citiesActions;

  @NonNull
  public final ConstraintLayout citiesContent;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final MaterialTextView illustrationDescription1;

  @NonNull
  public final MaterialTextView illustrationDescription2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final MaterialButton useLocation;

  /**
   * Bindable slot for the view model; setViewModel in the subclass writes it and getViewModel
   * reads it, and it stays null until a view model is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Stores the views the subclass pulled out of the inflated layout; _localFieldCount goes
   * straight to the base class together with the binding component and root.
   */
  protected HomePageEmptyCitiesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView bullet1, MaterialTextView bullet2, MaterialButton buttonOutlined,
      LinearLayout citiesActions, ConstraintLayout citiesContent, MaterialButton done,
      MaterialTextView illustrationDescription1, MaterialTextView illustrationDescription2,
      ImageView imageView4, ImageView imageView5, MaterialButton useLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.buttonOutlined = buttonOutlined;
    this.citiesActions = citiesActions;
    this.citiesContent = citiesContent;
    this.done = done;
    this.illustrationDescription1 = illustrationDescription1;
    this.illustrationDescription2 = illustrationDescription2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.useLocation = useLocation;
  }

  /**
   * Implementations store the model and schedule a rebind, so the new value reaches the views on
   * the next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so callers don't pass one.
   */
  @NonNull
  public static HomePageEmptyCitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, or none when it is null.
   */
  @NonNull
  @Deprecated
  public static HomePageEmptyCitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageEmptyCitiesViewBinding>inflateInternal(inflater, R.layout.home_page_empty_cities_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static HomePageEmptyCitiesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageEmptyCitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePageEmptyCitiesViewBinding>inflateInternal(inflater, R.layout.home_page_empty_cities_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static HomePageEmptyCitiesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageEmptyCitiesViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomePageEmptyCitiesViewBinding)bind(component, view, R.layout.home_page_empty_cities_view);
  }
}
