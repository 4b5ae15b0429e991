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
 * Binding for particular_detailed_sheet_header: the header of a private person's detailed sheet.
 */
public abstract class ParticularDetailedSheetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final MaterialTextView name;

  protected ParticularDetailedSheetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backButton,
      MaterialTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.name = name;
  }

  @NonNull
  public static ParticularDetailedSheetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticularDetailedSheetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParticularDetailedSheetHeaderBinding>inflateInternal(inflater, R.layout.particular_detailed_sheet_header, root, attachToRoot, component);
  }

  @NonNull
  public static ParticularDetailedSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticularDetailedSheetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ParticularDetailedSheetHeaderBinding>inflateInternal(inflater, R.layout.particular_detailed_sheet_header, null, false, component);
  }

  public static ParticularDetailedSheetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticularDetailedSheetHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParticularDetailedSheetHeaderBinding)bind(component, view, R.layout.particular_detailed_sheet_header);
  }
}
