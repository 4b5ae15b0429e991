package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;

/**
 * Binding for messaging_legal_view: the legal notice of the messaging screen.
 */
public abstract class MessagingLegalViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView legalTitle;

  @NonNull
  public final MaterialTextView legalBody;

  @NonNull
  public final MaterialTextView legalBodylink;

  protected MessagingLegalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView legalTitle,
      MaterialTextView legalBody,
      MaterialTextView legalBodylink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legalTitle = legalTitle;
    this.legalBody = legalBody;
    this.legalBodylink = legalBodylink;
  }

  @NonNull
  public static MessagingLegalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingLegalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessagingLegalViewBinding>inflateInternal(inflater, R.layout.messaging_legal_view, root, attachToRoot, component);
  }

  @NonNull
  public static MessagingLegalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingLegalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessagingLegalViewBinding>inflateInternal(inflater, R.layout.messaging_legal_view, null, false, component);
  }

  public static MessagingLegalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagingLegalViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessagingLegalViewBinding)bind(component, view, R.layout.messaging_legal_view);
  }
}
