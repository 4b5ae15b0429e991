/*
 * Dismisses something when a touch lands outside one view. onDispatchTouchEvent calls the listener
 * for any such event and returns whether the touch was outside.
 */
package fr.evromex.ui.util;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

public class ViewDismisser {

    private View view;
    private OnDismissListener listener;

    public ViewDismisser(@NonNull View view, @NonNull OnDismissListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public interface OnDismissListener {
        void dismiss();
    }

    public boolean onDispatchTouchEvent(MotionEvent event) {
        boolean isOutside = isOutside(event);
        if(isOutside) {
            listener.dismiss();
        }
        return isOutside;
    }

    /**
     * The view's bounds are built in screen coordinates, and so are the event's raw x and y
     * used here.
     */
    private boolean isOutside(MotionEvent event) {

        View v = view;
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // Example: a 50x40 view at screen position (100,200) covers x 100 to 149 and y 200 to 239,
        // because Rect.contains excludes the right and bottom edges; a touch at raw (150,210)
        // therefore counts as outside.
        Rect viewRect = new Rect(
                loc[0],
                loc[1],
                loc[0] + v.getWidth(),
                loc[1] + v.getHeight());
        return !viewRect.contains((int) event.getRawX(), (int) event.getRawY());
    }
}
