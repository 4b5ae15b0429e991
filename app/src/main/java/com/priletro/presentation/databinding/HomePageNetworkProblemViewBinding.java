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
 * Binding for home_page_network_problem_view: the home page's no-network state.
 */
public abstract class HomePageNetworkProblemViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final MaterialButton retry;

  protected HomePageNetworkProblemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView errorTitle,
      MaterialTextView errorMessage,
      MaterialButton retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTitle = errorTitle;
    this.errorMessage = errorMessage;
    this.retry = retry;
  }

  @NonNull
  public static HomePageNetworkProblemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageNetworkProblemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageNetworkProblemViewBinding>inflateInternal(inflater, R.layout.home_page_network_problem_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageNetworkProblemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageNetworkProblemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomePageNetworkProblemViewBinding>inflateInternal(inflater, R.layout.home_page_network_problem_view, null, false, component);
  }

  public static HomePageNetworkProblemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageNetworkProblemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomePageNetworkProblemViewBinding)bind(component, view, R.layout.home_page_network_problem_view);
  }
}
