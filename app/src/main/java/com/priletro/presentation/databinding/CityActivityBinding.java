/*
 * Holds the views of city_activity: a FrameLayout root containing a FragmentContainerView with id
 * entryPoint. inflate never attaches during inflation and then routes through bind. bind looks the
 * child up and throws if it is absent, so every instance has a non-null entryPoint.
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

public final class CityActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView entryPoint;

  private CityActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView entryPoint) {
    this.rootView = rootView;
    this.entryPoint = entryPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout parameters; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.city_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityActivityBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the lookup for the id currently held in id returned null.
    missingId: {
      id = R.id.entryPoint;
      FragmentContainerView entryPoint = ViewBindings.findChildViewById(rootView, id);
      if (entryPoint == null) {
        break missingId;
      }

      return new CityActivityBinding((FrameLayout) rootView, entryPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name in package:type/entry form, so the missing view can be
    // identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
