package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;

/**
 * Binding for messaging_technical_error_view: the error shown when the conversations can't load.
 */
public abstract class MessagingTechnicalErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final MaterialButton retry;

  protected MessagingTechnicalErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView errorTitle,
      MaterialTextView errorMessage,
      MaterialButton retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTitle = errorTitle;
    this.errorMessage = errorMessage;
    this.retry = retry;
  }

  @NonNull
  public static MessagingTechnicalErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingTechnicalErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessagingTechnicalErrorViewBinding>inflateInternal(inflater, R.layout.messaging_technical_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static MessagingTechnicalErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingTechnicalErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessagingTechnicalErrorViewBinding>inflateInternal(inflater, R.layout.messaging_technical_error_view, null, false, component);
  }

  public static MessagingTechnicalErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagingTechnicalErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessagingTechnicalErrorViewBinding)bind(component, view, R.layout.messaging_technical_error_view);
  }
}
