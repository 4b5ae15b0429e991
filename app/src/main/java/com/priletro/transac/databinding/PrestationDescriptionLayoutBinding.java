/*
 * Keeps typed references to a ConstraintLayout root and its two text views from
 * prestation_description_layout, so callers reach them without repeated lookups. Both inflate
 * overloads lead to bind, which finds each child by ID and throws if one is absent.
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

import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;

public final class PrestationDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView container;

  @NonNull
  public final MaterialTextView expandButton;

  private PrestationDescriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView container, @NonNull MaterialTextView expandButton) {
    this.rootView = rootView;
    this.container = container;
    this.expandButton = expandButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrestationDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrestationDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the layout root, not the parent, is returned
    // and passed to bind. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.prestation_description_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrestationDescriptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path, and id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.container;
      MaterialTextView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expandButton;
      MaterialTextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new PrestationDescriptionLayoutBinding((ConstraintLayout) rootView, container,
          expandButton);
    }
    // Turns the missing numeric ID into its resource name, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
