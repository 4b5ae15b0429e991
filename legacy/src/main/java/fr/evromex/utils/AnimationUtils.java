package fr.evromex.utils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import fr.evromex.utils.animation.ExpandMarginBottomAnim;

/**
 * Animation utils class
 * for animate view size change and color transitions for icons and labels.
 */
public class AnimationUtils {
    public static final int ANIMATION_TIME_UNIT = 150; //ms
    public static final int ANIMATION_SHORT_TIME = 400; // 400 ms
    /**
     * 150 ms x 20 gives 3000 ms.
     */
    public static final int ANIMATION_LONG_TIME = ANIMATION_TIME_UNIT * 20; // 3000 ms

    public static void expand(final View v) {
        expand(v, true, null);
    }

    public static void expand(final View v, boolean alphaEffect, Animation.AnimationListener listener) {
        expand(ANIMATION_SHORT_TIME, v, alphaEffect, listener);
    }

    public static void expand(int duration, final View v, boolean alphaEffect, Animation.AnimationListener listener) {
        expand(duration, v, alphaEffect, listener, 0);
    }

    /**
     * With alphaEffect, the fade-in starts after the expand has ended, so the whole set lasts
     * twice the duration plus startOffset.
     */
    public static void expand(int duration, final View v, boolean alphaEffect, Animation.AnimationListener listener, int startOffset) {

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new LinearInterpolator());
        Animation a = new ExpandMarginBottomAnim(v, true);
        a.setDuration(duration);
        a.setStartOffset(startOffset);
        animationSet.addAnimation(a);
        if (alphaEffect) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(duration);
            alphaAnimation.setStartOffset(duration);
            animationSet.addAnimation(alphaAnimation);
        }
        animationSet.setAnimationListener(listener);
        v.startAnimation(animationSet);
        v.invalidate();

        // Invalidates the parent too so the area left by the changing margin is redrawn.
        if (v.getParent() != null)
            ((View) v.getParent()).invalidate();
    }


    /**
     * A zero duration makes the collapse immediate with no visible fade.
     */
    public static void collapse(final View v) {
        collapse(0, v, true, null);
    }

    public static void collapse(final View v, boolean alphaEffect, Animation.AnimationListener listener) {
        collapse(ANIMATION_SHORT_TIME, v, alphaEffect, listener);
    }

    public static void collapse(int duration, final View v, boolean alphaEffect, Animation.AnimationListener listener) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        Animation a = new ExpandMarginBottomAnim(v, false);
        a.setDuration(duration);
        animationSet.addAnimation(a);

        // With alphaEffect, the fade-out runs first and the collapse is delayed until it ends, for
        // twice the duration in total.
        if (alphaEffect) {
            a.setStartOffset(duration);
            Animation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(duration);
            animationSet.addAnimation(alphaAnimation);
        }
        animationSet.setAnimationListener(listener);
        v.startAnimation(animationSet);

        v.requestLayout();
    }


    /**
     * Animate an icon color transition, from fromColor to toColor
     *
     * @param iconImageView {@link ImageView} the icon reference
     * @param fromColor     int the from color
     * @param toColor       int the target color
     * @param duration      long the animation duration in ms
     */
    public static void animateIconColorTransition(@NonNull final ImageView iconImageView, int fromColor, int toColor, long duration) {
        // ArgbEvaluator blends each channel, alpha included, instead of treating the colors as
        // plain integers.
        final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        colorAnimation.setDuration(duration);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                iconImageView.setColorFilter((int) animator.getAnimatedValue());
            }
        });
        colorAnimation.start();
    }

    /**
     * Animate a label color transition, from fromColor to toColor
     *
     * @param labelTextView {@link TextView} the label reference
     * @param fromColor     int the from color
     * @param toColor       int the target color
     * @param duration      long the animation duration in ms
     */
    public static void animateLabelColorTransition(@NonNull final TextView labelTextView, int fromColor, int toColor, long duration) {
        final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        colorAnimation.setDuration(duration);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                labelTextView.setTextColor((int) animator.getAnimatedValue());
            }
        });
        colorAnimation.start();
    }

    /**
     * Animate a label size in sp transition, from fromSize to toSize
     *
     * @param labelTextView {@link TextView} the label reference
     * @param fromSize      int the from size in sp
     * @param toSize        int the target size in sp
     * @param duration      long the animation duration in ms
     */
    public static void animateLabelSizeTransition(@NonNull final TextView labelTextView, int fromSize, int toSize, long duration) {
        // Values are whole sp steps, so small size changes move in visible jumps.
        final ValueAnimator sizeAnimation = ValueAnimator.ofInt(fromSize, toSize);
        sizeAnimation.setDuration(duration);
        sizeAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                labelTextView.setTextSize( (int) animator.getAnimatedValue() );
            }
        });
        sizeAnimation.start();
    }

}
