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
 * Binding for messaging_notification_view: the prompt to allow notifications for messages.
 */
public abstract class MessagingNotificationViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView notificationTitle;

  @NonNull
  public final MaterialTextView notificationBody;

  @NonNull
  public final MaterialButton notificationButton;

  protected MessagingNotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView notificationTitle,
      MaterialTextView notificationBody,
      MaterialButton notificationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationTitle = notificationTitle;
    this.notificationBody = notificationBody;
    this.notificationButton = notificationButton;
  }

  @NonNull
  public static MessagingNotificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingNotificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessagingNotificationViewBinding>inflateInternal(inflater, R.layout.messaging_notification_view, root, attachToRoot, component);
  }

  @NonNull
  public static MessagingNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingNotificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessagingNotificationViewBinding>inflateInternal(inflater, R.layout.messaging_notification_view, null, false, component);
  }

  public static MessagingNotificationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagingNotificationViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessagingNotificationViewBinding)bind(component, view, R.layout.messaging_notification_view);
  }
}
