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
 * Binding for turn_gps_on_view: the dialog that asks to turn the location on.
 */
public abstract class TurnGpsOnViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton activate;

  @NonNull
  public final MaterialButton laterAction;

  protected TurnGpsOnViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView title,
      MaterialTextView description,
      MaterialButton activate,
      MaterialButton laterAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.description = description;
    this.activate = activate;
    this.laterAction = laterAction;
  }

  @NonNull
  public static TurnGpsOnViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TurnGpsOnViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TurnGpsOnViewBinding>inflateInternal(inflater, R.layout.turn_gps_on_view, root, attachToRoot, component);
  }

  @NonNull
  public static TurnGpsOnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TurnGpsOnViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TurnGpsOnViewBinding>inflateInternal(inflater, R.layout.turn_gps_on_view, null, false, component);
  }

  public static TurnGpsOnViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TurnGpsOnViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TurnGpsOnViewBinding)bind(component, view, R.layout.turn_gps_on_view);
  }
}
