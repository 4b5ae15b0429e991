/*
 * View binding for the calendar text field layout. Its root TextInputLayout is exposed both as the
 * root and as textfieldDropdown, along with its TextInputEditText child. inflate adds the view to
 * the parent only when asked and then calls bind. bind finds the edit text by id and throws,
 * naming that id, if it is absent.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priletro.transac.R;

public final class CustomTextfieldCalendarBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText customEditText;

  @NonNull
  public final TextInputLayout textfieldDropdown;

  private CustomTextfieldCalendarBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText customEditText, @NonNull TextInputLayout textfieldDropdown) {
    this.rootView = rootView;
    this.customEditText = customEditText;
    this.textfieldDropdown = textfieldDropdown;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextfieldCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextfieldCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the layout's own view. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.custom_textfield_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextfieldCalendarBinding bind(@NonNull View rootView) {
    // A missing child view jumps to the error below with its id.
    int id;
    missingId: {
      // Only the edit text is searched for. The field layout is the root itself.
      id = R.id.custom_edit_text;
      TextInputEditText customEditText = ViewBindings.findChildViewById(rootView, id);
      if (customEditText == null) {
        break missingId;
      }

      // A root that is not a TextInputLayout throws ClassCastException here.
      TextInputLayout textfieldDropdown = (TextInputLayout) rootView;

      return new CustomTextfieldCalendarBinding((TextInputLayout) rootView, customEditText,
          textfieldDropdown);
    }
    // Reached only through the break, so id still holds custom_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
