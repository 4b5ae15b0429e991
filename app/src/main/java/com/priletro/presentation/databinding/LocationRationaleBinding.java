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
 * Binding for dialog_location_rationale: why the app asks for the location, with its two buttons.
 */
public abstract class LocationRationaleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final MaterialButton cancel;

  protected LocationRationaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView title,
      MaterialTextView description,
      MaterialButton positive,
      MaterialButton cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.description = description;
    this.positive = positive;
    this.cancel = cancel;
  }

  @NonNull
  public static LocationRationaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationRationaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationRationaleBinding>inflateInternal(inflater, R.layout.dialog_location_rationale, root, attachToRoot, component);
  }

  @NonNull
  public static LocationRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationRationaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocationRationaleBinding>inflateInternal(inflater, R.layout.dialog_location_rationale, null, false, component);
  }

  public static LocationRationaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationRationaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationRationaleBinding)bind(component, view, R.layout.dialog_location_rationale);
  }
}
