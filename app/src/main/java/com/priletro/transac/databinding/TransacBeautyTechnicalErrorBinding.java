/*
 * Declares the binding type for the transac_beauty_technical_error layout. It exposes the icon,
 * message, retry and title views and a bindable PrestationViewModel. Its static inflate and bind
 * factories pass the layout id to ViewDataBinding helpers, using DataBindingUtil's default
 * component unless one is given.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;
import com.priletro.transac.presentation.scenes.category.PrestationViewModel;

/**
 * Subclasses supply the four views through the constructor and define how setViewModel marks the
 * binding for refresh.
 */
public abstract class TransacBeautyTechnicalErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton retry;

  @NonNull
  public final MaterialTextView title;

  /**
   * Holds the model that setViewModel stores and getViewModel returns; it may be null.
   */
  @Bindable
  protected PrestationViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class as the number of observed fields the subclass
   * tracks.
   */
  protected TransacBeautyTechnicalErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, MaterialTextView message,
      MaterialButton retry, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
    this.retry = retry;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PrestationViewModel viewModel);

  @Nullable
  public PrestationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TransacBeautyTechnicalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransacBeautyTechnicalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: the parent used for layout params,
    // and whether the inflated view is added to it.
    return ViewDataBinding.<TransacBeautyTechnicalErrorBinding>inflateInternal(inflater, R.layout.transac_beauty_technical_error, root, attachToRoot, component);
  }

  @NonNull
  public static TransacBeautyTechnicalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransacBeautyTechnicalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root view is detached and its layout params
    // are not taken from any parent.
    return ViewDataBinding.<TransacBeautyTechnicalErrorBinding>inflateInternal(inflater, R.layout.transac_beauty_technical_error, null, false, component);
  }

  @NonNull
  public static TransacBeautyTechnicalErrorBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransacBeautyTechnicalErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a generic binding, which is cast to this type for the layout id
    // given.
    return (TransacBeautyTechnicalErrorBinding)bind(component, view, R.layout.transac_beauty_technical_error);
  }
}
