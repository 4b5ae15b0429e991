/*
 * Infers whether the soft keyboard is shown by comparing, on every global layout pass, the root
 * view's height with the height of the activity's first content child. A gap larger than the
 * threshold counts as visible, and the listener hears only changes of that state. The watcher
 * registers itself in the constructor and stays registered until release is called.
 */
package fr.evromex.ui.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import fr.evromex.utils.PJUtils;

public class SoftKeyboardVisibilityWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean keyboardVisible);
    }

    private static final int KEYBOARD_THRESHOLD_DP = 100;

    private View contentView;
    private boolean keyboardVisible;
    private int threshold;

    public SoftKeyboardVisibilityWatcher(Activity activity) {
        contentView = getContentView(activity);
        threshold = PJUtils.dip2px(activity, KEYBOARD_THRESHOLD_DP);
        keyboardVisible = false;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private View getContentView(Activity activity) {
        ViewGroup contentViewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        // Takes child 0 of android.R.id.content, so the activity needs its content view set before
        // the watcher is built.
        return contentViewGroup.getChildAt(0);
    }

    @Override
    public void onGlobalLayout() {
        int delta = contentView.getRootView().getHeight() - contentView.getHeight();
        // Example: a root height of 1920 with content at 1200 gives a delta of 720, which is above
        // the threshold, so the keyboard counts as visible.
        boolean isKeyboardVisible = delta > threshold;
        if (isKeyboardVisible != keyboardVisible) {
            keyboardVisible = isKeyboardVisible;
            if (listener != null) {
                listener.onKeyboardVisibilityChanged(isKeyboardVisible);
            }
        }
    }

    public void release() {
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    private KeyboardVisibilityListener listener;

    /**
     * Passing null while a listener is set also unregisters from layout callbacks, and setting a
     * listener afterwards does not register again.
     */
    public final void setKeyboardVisibilityListener(KeyboardVisibilityListener listener) {
        if (listener == null) {
            if (this.listener != null) {
                release();
            }
        }
        this.listener = listener;
    }
}
