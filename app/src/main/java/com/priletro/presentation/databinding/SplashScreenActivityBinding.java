/*
 * Gives typed access to the splash_screen_activity layout: a FrameLayout root, exposed both as the
 * root and as container, holding a FragmentContainerView with id entryPoint. inflate inflates
 * detached, adds the view to parent when asked, and calls bind. bind casts the root and requires
 * the entryPoint child, throwing a NullPointerException with its resource name when it is absent.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.presentation.R;

public final class SplashScreenActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView entryPoint;

  private SplashScreenActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FragmentContainerView entryPoint) {
    this.rootView = rootView;
    this.container = container;
    this.entryPoint = entryPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the inflated view; parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.splash_screen_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenActivityBinding bind(@NonNull View rootView) {
    // the root view itself is the container
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.entryPoint;
      // Only descendants are searched, so the root itself can never stand in for entryPoint.
      FragmentContainerView entryPoint = ViewBindings.findChildViewById(rootView, id);
      if (entryPoint == null) {
        break missingId;
      }

      return new SplashScreenActivityBinding((FrameLayout) rootView, container, entryPoint);
    }
    // Reports the id as package:type/entry, e.g. the entryPoint resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
