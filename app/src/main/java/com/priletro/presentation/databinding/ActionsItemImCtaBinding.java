/*
 * Binds actions_item_im_cta, whose root view is a MaterialButton. rootView and messaging refer to
 * the same object. Both inflate overloads end in bind, which checks for null and casts the root.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.priletro.presentation.R;

public final class ActionsItemImCtaBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton messaging;

  private ActionsItemImCtaBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton messaging) {
    this.rootView = rootView;
    this.messaging = messaging;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsItemImCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsItemImCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the button itself, then adds it to the parent only
    // when asked. Asking for that with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.actions_item_im_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsItemImCtaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the messaging button itself. A root of any other type fails here with
    // ClassCastException.
    MaterialButton messaging = (MaterialButton) rootView;

    return new ActionsItemImCtaBinding((MaterialButton) rootView, messaging);
  }
}
