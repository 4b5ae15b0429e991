package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;

/**
 * Binding for particular_detailed_sheet_information: a private person's address and phone number.
 */
public abstract class ParticularDetailedSheetInformationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView adress;

  @NonNull
  public final MaterialTextView phoneNumber;

  protected ParticularDetailedSheetInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView adress,
      MaterialTextView phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adress = adress;
    this.phoneNumber = phoneNumber;
  }

  @NonNull
  public static ParticularDetailedSheetInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticularDetailedSheetInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParticularDetailedSheetInformationBinding>inflateInternal(inflater, R.layout.particular_detailed_sheet_information, root, attachToRoot, component);
  }

  @NonNull
  public static ParticularDetailedSheetInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticularDetailedSheetInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ParticularDetailedSheetInformationBinding>inflateInternal(inflater, R.layout.particular_detailed_sheet_information, null, false, component);
  }

  public static ParticularDetailedSheetInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticularDetailedSheetInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParticularDetailedSheetInformationBinding)bind(component, view, R.layout.particular_detailed_sheet_information);
  }
}
