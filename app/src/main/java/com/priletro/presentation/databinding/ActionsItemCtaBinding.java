/*
 * Binds actions_item_cta, whose root view is itself a MaterialButton. Both rootView and
 * bookTableButton point to that same instance. inflate always routes through bind, which performs
 * the cast.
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

public final class ActionsItemCtaBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton bookTableButton;

  private ActionsItemCtaBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton bookTableButton) {
    this.rootView = rootView;
    this.bookTableButton = bookTableButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsItemCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsItemCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always receives the button itself, then adds
    // it to the parent by hand. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.actions_item_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsItemCtaBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the parameter name, so callers that ignore @NonNull fail here
    // and not at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, because the root is the button. A root of any other type throws
    // ClassCastException.
    MaterialButton bookTableButton = (MaterialButton) rootView;

    return new ActionsItemCtaBinding((MaterialButton) rootView, bookTableButton);
  }
}
