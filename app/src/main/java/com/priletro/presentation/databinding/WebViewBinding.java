package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.webview.WebViewViewModel;

/**
 * Binding for web_view: the web page with its title bar, its controls (back, forward, reload) and
 * its progress and no-data states, driven by WebViewViewModel.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView back;

  @NonNull
  public final ShapeableImageView forward;

  @NonNull
  public final MaterialTextView noData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ShapeableImageView reload;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView titleBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout webViewControls;

  @Bindable
  protected WebViewViewModel mViewModel;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView back,
      ShapeableImageView forward,
      MaterialTextView noData,
      ProgressBar progress,
      ShapeableImageView reload,
      SwipeRefreshLayout swipeRefreshLayout,
      MaterialTextView titleBar,
      MaterialToolbar toolbar,
      AppBarLayout topBar,
      WebView webView,
      ConstraintLayout webViewControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.forward = forward;
    this.noData = noData;
    this.progress = progress;
    this.reload = reload;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.webView = webView;
    this.webViewControls = webViewControls;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.web_view, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.web_view, null, false, component);
  }

  public static WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebViewBinding)bind(component, view, R.layout.web_view);
  }
}
