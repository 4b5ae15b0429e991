package com.priletro.transac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for calendar_day_placeholder, a shimmer cell of the calendar while it loads; it binds only its root.
 */
public final class CalendarDayPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CalendarDayPlaceholderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayPlaceholderBinding bind(@NonNull View rootView) {
    return new CalendarDayPlaceholderBinding(rootView);
  }
}
