/*
 * Holds the root LinearLayout and the two ImageViews, information and poi, of the
 * poi_with_information_left layout. inflate inflates the layout detached, adds it to the parent
 * only on request, and hands the root to bind. bind finds each child by id and builds the binding.
 * If a child is absent, it throws a NullPointerException naming the first missing id.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.presentation.R;

public final class PoiWithInformationLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView information;

  @NonNull
  public final ImageView poi;

  private PoiWithInformationLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView information, @NonNull ImageView poi) {
    this.rootView = rootView;
    this.information = information;
    this.poi = poi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiWithInformationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiWithInformationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only. Attachment happens in the explicit addView
    // below.
    View root = inflater.inflate(R.layout.poi_with_information_left, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiWithInformationLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup first stores its id, so a break leaves the id that was not found. For example, a
    // missing information view stops the search before poi is looked up.
    missingId: {
      id = R.id.information;
      ImageView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.poi;
      ImageView poi = ViewBindings.findChildViewById(rootView, id);
      if (poi == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new PoiWithInformationLeftBinding((LinearLayout) rootView, information, poi);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
