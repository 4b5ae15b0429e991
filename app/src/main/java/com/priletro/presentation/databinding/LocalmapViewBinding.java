package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.priletro.presentation.R;

/**
 * Binding for localmap_view: the local map screen, with the containers of the map (pois), the results
 * list and the search form.
 */
public abstract class LocalmapViewBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView poisFragment;

  @NonNull
  public final FragmentContainerView searchResponseFragment;

  @NonNull
  public final FragmentContainerView searchFormFragment;

  protected LocalmapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView poisFragment,
      FragmentContainerView searchResponseFragment,
      FragmentContainerView searchFormFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poisFragment = poisFragment;
    this.searchResponseFragment = searchResponseFragment;
    this.searchFormFragment = searchFormFragment;
  }

  @NonNull
  public static LocalmapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalmapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalmapViewBinding>inflateInternal(inflater, R.layout.localmap_view, root, attachToRoot, component);
  }

  @NonNull
  public static LocalmapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalmapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocalmapViewBinding>inflateInternal(inflater, R.layout.localmap_view, null, false, component);
  }

  public static LocalmapViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalmapViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocalmapViewBinding)bind(component, view, R.layout.localmap_view);
  }
}
