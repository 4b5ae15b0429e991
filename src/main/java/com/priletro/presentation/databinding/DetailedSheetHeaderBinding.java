/*
 * Declares the binding for the detailed_sheet_header layout. It exposes the two floating action
 * buttons, the ViewPager and the page indicator found in that layout, and holds two bindable
 * variables, a HeaderUiModel item and a DetailedSheetViewModel. Both setters are abstract; the
 * concrete subclass stores each value, marks it dirty and rebinds the views from it. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal and bind wraps an
 * existing view, with the overloads that take no component forwarding
 * DataBindingUtil.getDefaultComponent().
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel;
import com.priletro.presentation.scenes.detailedSheet.adapters.HeaderUiModel;

public abstract class DetailedSheetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addPhoto;

  @NonNull
  public final FloatingActionButton favoriteActionButton;

  @NonNull
  public final ViewPager headerViewPager;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @Bindable
  protected HeaderUiModel mItem;

  /**
   * The subclass reads this together with mItem when it recomputes view state; the view model
   * supplies the LiveData values and the targets of the click handlers.
   */
  @Bindable
  protected DetailedSheetViewModel mViewModel;

  /**
   * The views arrive already located by the subclass in the inflated layout, and _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected DetailedSheetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addPhoto, FloatingActionButton favoriteActionButton,
      ViewPager headerViewPager, PageIndicatorView pagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.favoriteActionButton = favoriteActionButton;
    this.headerViewPager = headerViewPager;
    this.pagerIndicator = pagerIndicator;
  }

  public abstract void setItem(@Nullable HeaderUiModel item);

  @Nullable
  public HeaderUiModel getItem() {
    return mItem;
  }

  /**
   * getViewModel returns the last value passed here, or null until one is set.
   */
  public abstract void setViewModel(@Nullable DetailedSheetViewModel viewModel);

  @Nullable
  public DetailedSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailedSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailedSheetHeaderBinding>inflateInternal(inflater, R.layout.detailed_sheet_header, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.<DetailedSheetHeaderBinding>inflateInternal(inflater, R.layout.detailed_sheet_header, null, false, component);
  }

  public static DetailedSheetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailedSheetHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailedSheetHeaderBinding)bind(component, view, R.layout.detailed_sheet_header);
  }
}
