/*
 * Wraps the progress indicator item layout, whose root is a LinearLayoutCompat holding one
 * AppCompatImageView found by its ID. Both inflate overloads end in bind, and bind can also be
 * called on a root that is already inflated. bind looks up the child and returns the binding, or
 * throws a NullPointerException that names the missing ID.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.presentation.R;

public final class ProgressIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView wormItem;

  private ProgressIndicatorItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView wormItem) {
    this.rootView = rootView;
    this.wormItem = wormItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is returned detached from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the root by hand. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.progress_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressIndicatorItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out to the error path below, and the success case
    // returns from inside the block.
    missingId: {
      id = R.id.worm_item;
      AppCompatImageView wormItem = ViewBindings.findChildViewById(rootView, id);
      if (wormItem == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; a root of any other type throws
      // ClassCastException here.
      return new ProgressIndicatorItemBinding((LinearLayoutCompat) rootView, wormItem);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
