/*
 * Declares the binding type for the fragment_publications layout, holding the app bar as a final
 * field and a bindable PublicationsViewModel that a subclass applies. Each static inflate and bind
 * overload without a component fetches DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated Object-typed overload that passes R.layout.fragment_publications to ViewDataBinding.
 * The instance returned implements the abstract setViewModel, and getViewModel reads the shared
 * field.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.publications.PublicationsViewModel;

public abstract class PublicationsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @Bindable
  protected PublicationsViewModel mViewModel;

  protected PublicationsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar) {
    // The local field count sets how many observable slots ViewDataBinding reserves for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
  }

  public abstract void setViewModel(@Nullable PublicationsViewModel viewModel);

  @Nullable
  public PublicationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PublicationsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PublicationsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublicationsViewBinding>inflateInternal(inflater, R.layout.fragment_publications, root, attachToRoot, component);
  }

  @NonNull
  public static PublicationsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PublicationsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, leaving the caller to place the
    // root view.
    return ViewDataBinding.<PublicationsViewBinding>inflateInternal(inflater, R.layout.fragment_publications, null, false, component);
  }

  @NonNull
  public static PublicationsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PublicationsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_publications and casts it to this type.
    return (PublicationsViewBinding)bind(component, view, R.layout.fragment_publications);
  }
}
