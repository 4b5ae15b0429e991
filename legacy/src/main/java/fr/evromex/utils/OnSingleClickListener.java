/*
 * Passes a click to onSingleClick only when more than 600 ms of uptime has passed since the last
 * handled click. A click at exactly 600 ms is still dropped, and dropped clicks do not restart the
 * interval.
 */
package fr.evromex.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
  /*
   * Minimum delay between two handled clicks.
   */
  private static final long CLICK_INTERVAL_MS = 600L;

  private long lastClickTime;

  @Override
  public void onClick(View v) {
      final long currentClickTime = SystemClock.uptimeMillis();
      final long elapsedTime = currentClickTime - lastClickTime;

      if (elapsedTime <= CLICK_INTERVAL_MS)
          return;

      lastClickTime = currentClickTime;
      onSingleClick(v);
  }

  public abstract void onSingleClick(View v);

}
