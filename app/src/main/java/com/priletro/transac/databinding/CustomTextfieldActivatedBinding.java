/*
 * View binding for the activated text field layout. Its root TextInputLayout is exposed both as
 * the root and as textfieldActivated, along with its TextInputEditText child. inflate adds the
 * view to the parent only when asked and then calls bind. bind finds the edit text by id and
 * throws, naming that id, if it is absent.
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

public final class CustomTextfieldActivatedBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText customEditText;

  @NonNull
  public final TextInputLayout textfieldActivated;

  private CustomTextfieldActivatedBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText customEditText, @NonNull TextInputLayout textfieldActivated) {
    this.rootView = rootView;
    this.customEditText = customEditText;
    this.textfieldActivated = textfieldActivated;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextfieldActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextfieldActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the layout's own view. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.custom_textfield_activated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextfieldActivatedBinding bind(@NonNull View rootView) {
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
      TextInputLayout textfieldActivated = (TextInputLayout) rootView;

      return new CustomTextfieldActivatedBinding((TextInputLayout) rootView, customEditText,
          textfieldActivated);
    }
    // Reached only through the break, so id still holds custom_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
