/*
 * Holds the views of custom_cluster_item_view: a ConstraintLayout root, also exposed as
 * globalContent, and seven children found by id. The children are a card, a cluster content
 * layout, two StrokedTextView labels, an AveragesNoteComponent and two image views. inflate
 * inflates without attaching, optionally adds the root to the parent, and then calls bind. bind
 * looks up each child in turn and returns an instance only when all are present, so every public
 * field of a built instance is non-null.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.priletro.presentation.R;
import com.priletro.presentation.ui.views.binding.AveragesNoteComponent;
import com.priletro.presentation.ui.views.binding.StrokedTextView;

public final class CustomClusterItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AveragesNoteComponent averagesNote;

  @NonNull
  public final AppCompatImageView chevronImage;

  @NonNull
  public final ConstraintLayout clusterContent;

  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final StrokedTextView descriptionTextView;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout globalContent;

  @NonNull
  public final AppCompatImageView poiIcon;

  @NonNull
  public final StrokedTextView strokedTextView;

  private CustomClusterItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AveragesNoteComponent averagesNote, @NonNull AppCompatImageView chevronImage,
      @NonNull ConstraintLayout clusterContent, @NonNull MaterialCardView containerCard,
      @NonNull StrokedTextView descriptionTextView, @NonNull ConstraintLayout globalContent,
      @NonNull AppCompatImageView poiIcon, @NonNull StrokedTextView strokedTextView) {
    this.rootView = rootView;
    this.averagesNote = averagesNote;
    this.chevronImage = chevronImage;
    this.clusterContent = clusterContent;
    this.containerCard = containerCard;
    this.descriptionTextView = descriptionTextView;
    this.globalContent = globalContent;
    this.poiIcon = poiIcon;
    this.strokedTextView = strokedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomClusterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomClusterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only supplies layout parameters; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.custom_cluster_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomClusterItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming exactly the missing child; the
    // lookups stop at the first miss.
    missingId: {
      id = R.id.averagesNote;
      AveragesNoteComponent averagesNote = ViewBindings.findChildViewById(rootView, id);
      if (averagesNote == null) {
        break missingId;
      }

      id = R.id.chevron_image;
      AppCompatImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.clusterContent;
      ConstraintLayout clusterContent = ViewBindings.findChildViewById(rootView, id);
      if (clusterContent == null) {
        break missingId;
      }

      id = R.id.containerCard;
      MaterialCardView containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      StrokedTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout globalContent = (ConstraintLayout) rootView;

      id = R.id.poi_icon;
      AppCompatImageView poiIcon = ViewBindings.findChildViewById(rootView, id);
      if (poiIcon == null) {
        break missingId;
      }

      id = R.id.strokedTextView;
      StrokedTextView strokedTextView = ViewBindings.findChildViewById(rootView, id);
      if (strokedTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for the rootView field; both casts see the same
      // object.
      return new CustomClusterItemViewBinding((ConstraintLayout) rootView, averagesNote, chevronImage,
          clusterContent, containerCard, descriptionTextView, globalContent, poiIcon, strokedTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id by resource name. For example, a layout without poi_icon fails
    // here after the five lookups before it succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
