/*
 * Raises a view to a hardware layer while an animation runs, then puts back the layer type it had
 * before, so it must be attached as the listener of that animator.
 */
package fr.evromex.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Switches the view to a hardware layer while the animation runs.
 */
public class LayerEnablingAnimatorListenerCompat extends AnimatorListenerAdapter {

    private final View view;
    private int originalLayerType;

    public LayerEnablingAnimatorListenerCompat(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Saved before the switch so onAnimationEnd can restore it. If end fires without a start,
        // this still holds the int default 0.
        this.originalLayerType = view.getLayerType();
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setLayerType(originalLayerType, null);
    }
}
