package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;

/**
 * Binding for video_player_youtube: the container of the YouTube player.
 */
public abstract class VideoPlayerYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout youtubePlayer;

  protected VideoPlayerYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubePlayer = youtubePlayer;
  }

  @NonNull
  public static VideoPlayerYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerYoutubeBinding>inflateInternal(inflater, R.layout.video_player_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerYoutubeBinding>inflateInternal(inflater, R.layout.video_player_youtube, null, false, component);
  }

  public static VideoPlayerYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoPlayerYoutubeBinding)bind(component, view, R.layout.video_player_youtube);
  }
}
