/*
 * Declares the binding type for the personnal_data_review layout. It exposes the appbar view,
 * holds a LeaveReviewViewModel that subclasses apply in setViewModel, and offers static inflate
 * and bind methods for that layout. The non-deprecated forms use DataBindingUtil's default
 * component; the deprecated forms take one explicitly.
 */
package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.priletro.user_content.R;
import com.priletro.user_content.scenes.reviews.dialog.LeaveReviewViewModel;

public abstract class PersonnalDataReviewBinding extends ViewDataBinding {

  /**
   * Set once by the constructor from the view the concrete binding found, and final afterwards.
   */
  public final AppBarLayout appbar;

  @Bindable
  protected LeaveReviewViewModel mViewModel;


  /**
   * _localFieldCount is how many observable fields the concrete binding tracks.
   */
  protected PersonnalDataReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;

  }

  public abstract void setViewModel( @Nullable LeaveReviewViewModel ViewModel);
  @Nullable
  public LeaveReviewViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static PersonnalDataReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PersonnalDataReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates personnal_data_review under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<PersonnalDataReviewBinding>inflateInternal(inflater, R.layout.personnal_data_review, root, attachToRoot, component);
  }
  @NonNull
  public static PersonnalDataReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PersonnalDataReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches the result.
    return ViewDataBinding.<PersonnalDataReviewBinding>inflateInternal(inflater, R.layout.personnal_data_review, null, false, component);
  }
  @NonNull
  public static PersonnalDataReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PersonnalDataReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (PersonnalDataReviewBinding)bind(component, view, R.layout.personnal_data_review);
  }
}
