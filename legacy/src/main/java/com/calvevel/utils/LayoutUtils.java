/*
 * Small view helpers. One detaches a global-layout listener through whichever removal method the
 * running Android release provides. The other animates a view's translationY through the given
 * values with an ease-in-out curve, optionally reporting to a listener.
 */
package com.calvevel.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

public class LayoutUtils {

    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver vto = view.getViewTreeObserver();

        // removeOnGlobalLayoutListener exists from API 16; older releases only have the
        // earlier-named removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            vto.removeOnGlobalLayoutListener(listener);
        } else {
            vto.removeGlobalOnLayoutListener(listener);
        }
    }

    public static void animateY(final View view, int duration, Animator.AnimatorListener listener, float... values) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", values);
        anim.setDuration(duration);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        if (listener != null) {
            anim.addListener(listener);
        }
        anim.start();
    }

}
