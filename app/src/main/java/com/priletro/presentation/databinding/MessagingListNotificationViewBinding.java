package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.messaging.conversation.ConversationHeader;

/**
 * Binding for messaging_list_notification_item: the header of the messaging list that asks to turn
 * notifications on; MessagingListAdapter wires notificationButton.
 */
public abstract class MessagingListNotificationViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView notificationTitle;

  @NonNull
  public final MaterialTextView notificationMessage;

  @NonNull
  public final MaterialButton notificationButton;

  @Bindable
  protected ConversationHeader mItem;

  protected MessagingListNotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView notificationTitle,
      MaterialTextView notificationMessage,
      MaterialButton notificationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationTitle = notificationTitle;
    this.notificationMessage = notificationMessage;
    this.notificationButton = notificationButton;
  }

  public abstract void setItem(@Nullable ConversationHeader item);

  @Nullable
  public ConversationHeader getItem() {
    return mItem;
  }

  @NonNull
  public static MessagingListNotificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingListNotificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessagingListNotificationViewBinding>inflateInternal(inflater, R.layout.messaging_list_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessagingListNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingListNotificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessagingListNotificationViewBinding>inflateInternal(inflater, R.layout.messaging_list_notification_item, null, false, component);
  }

  public static MessagingListNotificationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagingListNotificationViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessagingListNotificationViewBinding)bind(component, view, R.layout.messaging_list_notification_item);
  }
}
