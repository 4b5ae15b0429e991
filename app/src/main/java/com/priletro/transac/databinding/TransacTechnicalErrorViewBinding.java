/*
 * Declares the binding type for the transac_technical_error_view layout. It exposes the body text,
 * retry button and title text and declares no bindable variables. Its static inflate and bind
 * factories pass the layout id to ViewDataBinding helpers, using DataBindingUtil's default
 * component unless one is given.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;

/**
 * Subclasses supply the three views through the constructor.
 */
public abstract class TransacTechnicalErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView technicalErrorDialogBody;

  @NonNull
  public final MaterialButton technicalErrorDialogRetry;

  @NonNull
  public final MaterialTextView technicalErrorDialogTitle;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields the subclass
   * tracks.
   */
  protected TransacTechnicalErrorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView technicalErrorDialogBody,
      MaterialButton technicalErrorDialogRetry, MaterialTextView technicalErrorDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.technicalErrorDialogBody = technicalErrorDialogBody;
    this.technicalErrorDialogRetry = technicalErrorDialogRetry;
    this.technicalErrorDialogTitle = technicalErrorDialogTitle;
  }

  @NonNull
  public static TransacTechnicalErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransacTechnicalErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: the parent used for layout params,
    // and whether the inflated view is added to it.
    return ViewDataBinding.<TransacTechnicalErrorViewBinding>inflateInternal(inflater, R.layout.transac_technical_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static TransacTechnicalErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransacTechnicalErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root view is detached and its layout params
    // are not taken from any parent.
    return ViewDataBinding.<TransacTechnicalErrorViewBinding>inflateInternal(inflater, R.layout.transac_technical_error_view, null, false, component);
  }

  @NonNull
  public static TransacTechnicalErrorViewBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransacTechnicalErrorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a generic binding, which is cast to this type for the layout id
    // given.
    return (TransacTechnicalErrorViewBinding)bind(component, view, R.layout.transac_technical_error_view);
  }
}
