package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.messaging.conversation.ConversationAdBanner;

/**
 * Binding for messaging_list_ad_banner: the container of an ad banner in the messaging list.
 */
public abstract class MessagingListAdBannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @Bindable
  protected ConversationAdBanner mItem;

  protected MessagingListAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setItem(@Nullable ConversationAdBanner item);

  @Nullable
  public ConversationAdBanner getItem() {
    return mItem;
  }

  @NonNull
  public static MessagingListAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingListAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessagingListAdBannerBinding>inflateInternal(inflater, R.layout.messaging_list_ad_banner, root, attachToRoot, component);
  }

  @NonNull
  public static MessagingListAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingListAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessagingListAdBannerBinding>inflateInternal(inflater, R.layout.messaging_list_ad_banner, null, false, component);
  }

  public static MessagingListAdBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagingListAdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessagingListAdBannerBinding)bind(component, view, R.layout.messaging_list_ad_banner);
  }
}
