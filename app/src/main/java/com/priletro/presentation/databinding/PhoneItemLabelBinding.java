/*
 * Holds the single MaterialTextView of the phone_item_label layout together with a bindable phone
 * number string. The static factories create an instance, either by inflating phone_item_label or
 * by wrapping an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete class implements setPhoneNumberString, which
 * stores the value read by getPhoneNumberString.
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

import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;

public abstract class PhoneItemLabelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView phoneNumber;

  @Bindable
  protected String mPhoneNumberString;

  protected PhoneItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumber = phoneNumber;
  }

  /**
   * Abstract so the concrete class can raise its dirty flag and schedule a rebind. Null is allowed
   * and yields empty text.
   */
  public abstract void setPhoneNumberString(@Nullable String phoneNumberString);

  @Nullable
  public String getPhoneNumberString() {
    return mPhoneNumberString;
  }

  @NonNull
  public static PhoneItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates phone_item_label and returns the binding tied to it.
    return ViewDataBinding.<PhoneItemLabelBinding>inflateInternal(inflater, R.layout.phone_item_label, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view with no parent layout parameters.
    return ViewDataBinding.<PhoneItemLabelBinding>inflateInternal(inflater, R.layout.phone_item_label, null, false, component);
  }

  public static PhoneItemLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from phone_item_label.
    return (PhoneItemLabelBinding)bind(component, view, R.layout.phone_item_label);
  }
}
