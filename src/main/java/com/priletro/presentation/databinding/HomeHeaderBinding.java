package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.home.HomeViewModel;
import com.priletro.presentation.scenes.locality.CityListViewModel;

/**
 * Binding for R.layout.home_header; the concrete subclass implements the abstract setters and
 * pushes bound values into the views.
 */
public abstract class HomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView about;

  @NonNull
  public final MotionLayout header;

  @NonNull
  public final CardView indicator;

  @NonNull
  public final MaterialTextView whitePages;

  @NonNull
  public final MaterialTextView yellowPages;

  /**
   * Backing field for getViewModel; only the subclass setter writes it, so it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected CityListViewModel mCityViewModel;

  @Bindable
  protected MotionLayout mMotionLayout;

  protected HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView about, MotionLayout header, CardView indicator, MaterialTextView whitePages,
      MaterialTextView yellowPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.header = header;
    this.indicator = indicator;
    this.whitePages = whitePages;
    this.yellowPages = yellowPages;
  }

  /**
   * Implemented by the concrete subclass; passing null clears the variable rather than failing.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCityViewModel(@Nullable CityListViewModel cityViewModel);

  @Nullable
  public CityListViewModel getCityViewModel() {
    return mCityViewModel;
  }

  public abstract void setMotionLayout(@Nullable MotionLayout motionLayout);

  @Nullable
  public MotionLayout getMotionLayout() {
    return mMotionLayout;
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root; with a null root, layout params from
   * the XML root are not applied.
   */
  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so R.layout.home_header is the one layout this class can
    // wrap.
    return ViewDataBinding.<HomeHeaderBinding>inflateInternal(inflater, R.layout.home_header, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is detached and its layout params are left unresolved
    // until it is added.
    return ViewDataBinding.<HomeHeaderBinding>inflateInternal(inflater, R.layout.home_header, null, false, component);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_header layout; the cast assumes bind returns a
    // HomeHeaderBinding for that layout id.
    return (HomeHeaderBinding)bind(component, view, R.layout.home_header);
  }
}
