/*
 * View binding for the two-field multi dropdown layout: a ConstraintLayout root holding a first
 * and a second TextInputLayout. inflate adds the view to the parent when asked and delegates to
 * bind. bind looks up the two fields by id, first then second, and throws naming the first one
 * missing.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.priletro.transac.R;

public final class CustomTextfieldMultiDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout textfieldMultiFirstField;

  @NonNull
  public final TextInputLayout textfieldMultiSecondField;

  private CustomTextfieldMultiDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout textfieldMultiFirstField,
      @NonNull TextInputLayout textfieldMultiSecondField) {
    this.rootView = rootView;
    this.textfieldMultiFirstField = textfieldMultiFirstField;
    this.textfieldMultiSecondField = textfieldMultiSecondField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextfieldMultiDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextfieldMultiDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_textfield_multi_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextfieldMultiDropdownBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      // Lookups run first field, then second, and id keeps the last one tried. If the first is
      // found but the second is not, the message names textfield_multi_second_field.
      id = R.id.textfield_multi_first_field;
      TextInputLayout textfieldMultiFirstField = ViewBindings.findChildViewById(rootView, id);
      if (textfieldMultiFirstField == null) {
        break missingId;
      }

      id = R.id.textfield_multi_second_field;
      TextInputLayout textfieldMultiSecondField = ViewBindings.findChildViewById(rootView, id);
      if (textfieldMultiSecondField == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new CustomTextfieldMultiDropdownBinding((ConstraintLayout) rootView,
          textfieldMultiFirstField, textfieldMultiSecondField);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
