/*
 * DrawerLayout that remembers the last disallow-intercept request and lifts it during
 * multi-pointer events so the layout can still intercept them.
 */
package fr.evromex.ui;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A custom Drawerlayout to manage multitouch action in the menu navigation
 *
 */
public class HackyDrawerLayout extends DrawerLayout {

    private boolean disallowIntercept = false;

    public HackyDrawerLayout(Context context) {
        super(context);
    }

    public HackyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HackyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The flag is stored before the call; super also forwards the request up to the parents.
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean r;
        // With two or more pointers while a child blocks interception, the block is cleared for
        // this one dispatch and set again afterwards, so the child's later single-finger gestures
        // stay protected.
        if (ev.getPointerCount() > 1 && disallowIntercept) {
            requestDisallowInterceptTouchEvent(false);
            r = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
        } else {
            r = super.dispatchTouchEvent(ev);
        }
        return r;
    }
}
