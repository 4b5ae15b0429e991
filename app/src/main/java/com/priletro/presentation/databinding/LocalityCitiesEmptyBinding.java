package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;

/**
 * Binding for locality_cities_empty: the empty state of the saved cities list.
 */
public abstract class LocalityCitiesEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView illustration;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView description;

  protected LocalityCitiesEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView illustration,
      MaterialTextView title,
      MaterialTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustration = illustration;
    this.title = title;
    this.description = description;
  }

  @NonNull
  public static LocalityCitiesEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalityCitiesEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalityCitiesEmptyBinding>inflateInternal(inflater, R.layout.locality_cities_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LocalityCitiesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalityCitiesEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocalityCitiesEmptyBinding>inflateInternal(inflater, R.layout.locality_cities_empty, null, false, component);
  }

  public static LocalityCitiesEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalityCitiesEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocalityCitiesEmptyBinding)bind(component, view, R.layout.locality_cities_empty);
  }
}
