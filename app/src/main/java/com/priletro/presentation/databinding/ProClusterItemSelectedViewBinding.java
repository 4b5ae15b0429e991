/*
 * Binds the pro_cluster_item_selected_view layout, a ConstraintLayout root holding three
 * ImageViews, to typed fields. Each inflate overload inflates the layout and hands the root to
 * bind. bind looks up each child by id and throws if any is absent, so a binding that is returned
 * holds every view.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.presentation.R;

public final class ProClusterItemSelectedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView poiBackground;

  @NonNull
  public final ImageView poiBadge;

  @NonNull
  public final ImageView poiBadgeOutline;

  private ProClusterItemSelectedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView poiBackground, @NonNull ImageView poiBadge,
      @NonNull ImageView poiBadgeOutline) {
    this.rootView = rootView;
    this.poiBackground = poiBackground;
    this.poiBadge = poiBadge;
    this.poiBadgeOutline = poiBadgeOutline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProClusterItemSelectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProClusterItemSelectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // left to the addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.pro_cluster_item_selected_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProClusterItemSelectedViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // The labeled block ends early at the first missing view, which leaves id naming that view;
    // the code after the block turns it into a resource name for the exception.
    missingId: {
      id = R.id.poi_background;
      ImageView poiBackground = ViewBindings.findChildViewById(rootView, id);
      if (poiBackground == null) {
        break missingId;
      }

      id = R.id.poi_badge;
      ImageView poiBadge = ViewBindings.findChildViewById(rootView, id);
      if (poiBadge == null) {
        break missingId;
      }

      id = R.id.poi_badge_outline;
      ImageView poiBadgeOutline = ViewBindings.findChildViewById(rootView, id);
      if (poiBadgeOutline == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ProClusterItemSelectedViewBinding((ConstraintLayout) rootView, poiBackground,
          poiBadge, poiBadgeOutline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
