/*
 * Binds the pro_cluster_item_view layout, a LinearLayout root holding two StrokedTextViews and
 * three ImageViews, to typed fields. inflate builds the view tree and passes its root to bind.
 * bind resolves all five children by id before constructing the binding, so callers never see a
 * partly filled one. A missing child ends in an exception naming its resource.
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
import com.priletro.presentation.ui.views.binding.StrokedTextView;

public final class ProClusterItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokedTextView descriptionTextView;

  @NonNull
  public final ImageView poi;

  @NonNull
  public final ImageView poiBadge;

  @NonNull
  public final ImageView poiIcon;

  @NonNull
  public final StrokedTextView text;

  private ProClusterItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull StrokedTextView descriptionTextView, @NonNull ImageView poi,
      @NonNull ImageView poiBadge, @NonNull ImageView poiIcon, @NonNull StrokedTextView text) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.poi = poi;
    this.poiBadge = poiBadge;
    this.poiIcon = poiIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProClusterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProClusterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root correct layout params, while the explicit
    // addView decides attachment; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.pro_cluster_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProClusterItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Lookups run in field order: description text, poi, badge, icon, text. For example, if
    // poi_badge is absent, the first two succeed, id is left at R.id.poi_badge, and the exception
    // names that resource.
    missingId: {
      id = R.id.descriptionTextView;
      StrokedTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.poi;
      ImageView poi = ViewBindings.findChildViewById(rootView, id);
      if (poi == null) {
        break missingId;
      }

      id = R.id.poi_badge;
      ImageView poiBadge = ViewBindings.findChildViewById(rootView, id);
      if (poiBadge == null) {
        break missingId;
      }

      id = R.id.poi_icon;
      ImageView poiIcon = ViewBindings.findChildViewById(rootView, id);
      if (poiIcon == null) {
        break missingId;
      }

      id = R.id.text;
      StrokedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new ProClusterItemViewBinding((LinearLayout) rootView, descriptionTextView, poi,
          poiBadge, poiIcon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
