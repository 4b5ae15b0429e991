/*
 * View binding for the dropdown text field layout. It has just its root TextInputLayout, also
 * exposed as textfieldDropdown. inflate adds the view to the parent when asked and calls bind.
 * bind does no child lookup; it only checks for null and casts the root.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.priletro.transac.R;

public final class CustomTextfieldDropdownBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout textfieldDropdown;

  private CustomTextfieldDropdownBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout textfieldDropdown) {
    this.rootView = rootView;
    this.textfieldDropdown = textfieldDropdown;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextfieldDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextfieldDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root view. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_textfield_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextfieldDropdownBinding bind(@NonNull View rootView) {
    // With no child lookup, a null root would otherwise reach the casts. The message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    TextInputLayout textfieldDropdown = (TextInputLayout) rootView;

    return new CustomTextfieldDropdownBinding((TextInputLayout) rootView, textfieldDropdown);
  }
}
