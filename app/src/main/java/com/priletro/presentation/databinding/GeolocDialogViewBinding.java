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
 * Binding for geoloc_dialog_view: the dialog that asks for the location permission.
 */
public abstract class GeolocDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton allow;

  @NonNull
  public final MaterialButton cancel;

  protected GeolocDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView title,
      MaterialTextView description,
      MaterialButton allow,
      MaterialButton cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.description = description;
    this.allow = allow;
    this.cancel = cancel;
  }

  @NonNull
  public static GeolocDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeolocDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeolocDialogViewBinding>inflateInternal(inflater, R.layout.geoloc_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static GeolocDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeolocDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GeolocDialogViewBinding>inflateInternal(inflater, R.layout.geoloc_dialog_view, null, false, component);
  }

  public static GeolocDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeolocDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeolocDialogViewBinding)bind(component, view, R.layout.geoloc_dialog_view);
  }
}
