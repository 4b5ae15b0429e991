package tree.launch;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

/**
 * Touches a control as a user does: scrolled into view, at its centre on the screen, through its window's root. Fails
 * when the control is 0 px, off the screen (or out of its window), or when the touch doesn't reach it (another view
 * on top takes it, or a bar covers it).
 */
public final class Reach {

    private Reach() {
    }

    /** Checks that the control can be touched, then touches it (down and up at its centre). */
    public static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = check(view);
        View root = view.getRootView();
        int[] rootAt = new int[2];
        root.getLocationOnScreen(rootAt);
        float x = shown.exactCenterX() - rootAt[0];
        float y = shown.exactCenterY() - rootAt[1];
        boolean[] reached = {false};
        View.OnTouchListener own = ownTouchListener(view);
        view.setOnTouchListener((touched, event) -> {
            reached[0] = true;
            return own != null && own.onTouch(touched, event);
        });
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(press);
        press.recycle();
        view.setOnTouchListener(own);
        if (!reached[0]) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_CANCEL, x, y, 0));
            throw new AssertionError(describe(view) + " is not reached by a touch at " + (int) x + "," + (int) y
                    + ": " + describe(topmost(root, x, y)) + " takes it");
        }
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(release);
        release.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fails unless the view shows, is larger than 0 px and lies whole on the screen; gives its place there. */
    public static Rect check(View view) {
        if (!view.isShown()) {
            throw new AssertionError(describe(view) + " does not show");
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError(describe(view) + " is " + view.getWidth() + " x " + view.getHeight() + " px");
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        Rect shown = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        DisplayMetrics display = view.getResources().getDisplayMetrics();
        View root = view.getRootView();
        int[] rootAt = new int[2];
        root.getLocationOnScreen(rootAt);
        Rect window = new Rect(rootAt[0], rootAt[1], rootAt[0] + root.getWidth(), rootAt[1] + root.getHeight());
        if (!new Rect(0, 0, display.widthPixels, display.heightPixels).contains(shown) || !window.contains(shown)) {
            throw new AssertionError(describe(view) + " at " + shown.toShortString() + " is off the screen "
                    + display.widthPixels + " x " + display.heightPixels + " (window " + window.toShortString() + ")");
        }
        return shown;
    }

    /** Prints each shown view under root: class, id, place on the screen and size. */
    public static void dump(View root) {
        dump(root, "");
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        System.out.println(indent + describe(view) + " @" + at[0] + "," + at[1] + " " + view.getWidth() + "x"
                + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String describe(View view) {
        if (view == null) {
            return "no view";
        }
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " " + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                name += " #" + Integer.toHexString(view.getId());
            }
        }
        return name;
    }

    /** The last-drawn shown view under the point (the one on top), for the message. */
    private static View topmost(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE) {
                    continue;
                }
                float childX = x + group.getScrollX() - child.getLeft();
                float childY = y + group.getScrollY() - child.getTop();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()) {
                    return topmost(child, childX, childY);
                }
            }
        }
        return view;
    }

    /** The control's own touch listener (the app's), kept while the touch is watched. */
    private static View.OnTouchListener ownTouchListener(View view) {
        try {
            Method info = View.class.getDeclaredMethod("getListenerInfo");
            info.setAccessible(true);
            Object listeners = info.invoke(view);
            Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return (View.OnTouchListener) touch.get(listeners);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
