/*
 * View binding for the custom radio button layout. It exposes the root ConstraintLayout, also as
 * radioContainer, plus the error text, the label text and the MaterialRadioButton. inflate never
 * attaches during inflation; it adds the view to the parent itself when asked and then calls bind.
 * bind looks up each child by id in turn and throws as soon as one is missing.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.priletro.transac.R;

public final class CustomRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout radioContainer;

  @NonNull
  public final TextView radioError;

  @NonNull
  public final TextView radioText;

  @NonNull
  public final MaterialRadioButton radiobutton;

  private CustomRadiobuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout radioContainer, @NonNull TextView radioError,
      @NonNull TextView radioText, @NonNull MaterialRadioButton radiobutton) {
    this.rootView = rootView;
    this.radioContainer = radioContainer;
    this.radioError = radioError;
    this.radioText = radioText;
    this.radiobutton = radiobutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root, not parent. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRadiobuttonBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      // The root is cast directly, so a root of another type throws ClassCastException before any
      // child lookup.
      ConstraintLayout radioContainer = (ConstraintLayout) rootView;

      // id is set before each lookup so the error after the block names the child that failed. If
      // only the radio_text lookup returns null, the message names radio_text.
      id = R.id.radio_error;
      TextView radioError = ViewBindings.findChildViewById(rootView, id);
      if (radioError == null) {
        break missingId;
      }

      id = R.id.radio_text;
      TextView radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      id = R.id.radiobutton;
      MaterialRadioButton radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      return new CustomRadiobuttonBinding((ConstraintLayout) rootView, radioContainer, radioError,
          radioText, radiobutton);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
