package com.priletro.transac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for calendar_month_placeholder, a shimmer cell of the calendar while it loads; it binds only its root.
 */
public final class CalendarMonthPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CalendarMonthPlaceholderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthPlaceholderBinding bind(@NonNull View rootView) {
    return new CalendarMonthPlaceholderBinding(rootView);
  }
}
