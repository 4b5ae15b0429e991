/*
 * Gives typed access to the small_messaging_item_cta layout, whose root is itself a
 * FloatingActionButton with no child views to look up. inflate inflates detached, adds the view to
 * parent afterwards when asked, and hands it to bind, which only checks for null and casts the
 * root.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priletro.presentation.R;

public final class SmallMessagingItemCtaBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  private SmallMessagingItemCtaBinding(@NonNull FloatingActionButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallMessagingItemCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallMessagingItemCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding below keeps the returned view the button itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.small_messaging_item_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallMessagingItemCtaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FloatingActionButton.
    return new SmallMessagingItemCtaBinding((FloatingActionButton) rootView);
  }
}
