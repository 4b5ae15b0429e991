package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;

/**
 * Binding for video_player_dailymotion: the web view that plays a Dailymotion video.
 */
public abstract class VideoPlayerDailymotionBinding extends ViewDataBinding {
  @NonNull
  public final WebView playerWebView;

  protected VideoPlayerDailymotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView playerWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerWebView = playerWebView;
  }

  @NonNull
  public static VideoPlayerDailymotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerDailymotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerDailymotionBinding>inflateInternal(inflater, R.layout.video_player_dailymotion, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerDailymotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerDailymotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerDailymotionBinding>inflateInternal(inflater, R.layout.video_player_dailymotion, null, false, component);
  }

  public static VideoPlayerDailymotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerDailymotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoPlayerDailymotionBinding)bind(component, view, R.layout.video_player_dailymotion);
  }
}
