package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.messaging.conversation.Conversation;

/**
 * Binding for messaging_list_item: one conversation of the messaging list (the professional's
 * name and activity, the last message, its date and the unread badge).
 */
public abstract class MessagingListViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView badge;

  @NonNull
  public final MaterialTextView conversationContent;

  @NonNull
  public final MaterialTextView conversationDate;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView proActivity;

  @NonNull
  public final MaterialTextView proName;

  @Bindable
  protected Conversation mItem;

  protected MessagingListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView badge,
      MaterialTextView conversationContent,
      MaterialTextView conversationDate,
      View divider,
      MaterialTextView proActivity,
      MaterialTextView proName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.conversationContent = conversationContent;
    this.conversationDate = conversationDate;
    this.divider = divider;
    this.proActivity = proActivity;
    this.proName = proName;
  }

  public abstract void setItem(@Nullable Conversation item);

  @Nullable
  public Conversation getItem() {
    return mItem;
  }

  @NonNull
  public static MessagingListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessagingListViewBinding>inflateInternal(inflater, R.layout.messaging_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessagingListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessagingListViewBinding>inflateInternal(inflater, R.layout.messaging_list_item, null, false, component);
  }

  public static MessagingListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagingListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessagingListViewBinding)bind(component, view, R.layout.messaging_list_item);
  }
}
