package fr.evromex.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Build;
import android.support.annotation.AnimRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ViewAnimator;

import com.evromex.R;

/**
 * This class is used to apply animations on view. Transformations are done
 * using traditional animation XML files that you find in the "/res/anim"
 * directory.
 * 
 * This version of this classe handles the fact that animations are disabled 
 * if the device FPS is not sufficient
 */
public class PJAnimations {

    private static final double UNIT_SCALE = 1.00; // scale applied to the durations
    private static int deviceFps = 99; // computed on runtime
    private static int MIN_FPS = 7 ; // minimum value for deviceFPS,
                                    // below this value, animations are
                                    // removed

    private static boolean slowMode = false;
    private static int slowModeFactor = 15;

    // duration definition
    public static final int DURATION_LONG          = (int) (500 * UNIT_SCALE);
    private static final int EXTRA_LONG_DURATION   = (int) (800 * UNIT_SCALE);
    private static final int LONG_DURATION_ALT     = (int) (800 * UNIT_SCALE);
    public static final int DURATION_MEDIUM        = (int) (400 * UNIT_SCALE);
    public static final int DURATION_SHORT         = (int) (200 * UNIT_SCALE);

    private static final int DURATION_DEFAULT = 150;
    public static final int NO_DURATION = 10; // a short animation to replace a
                                              // no animation

    // Minimum android version
    private static int MIN_SDK_VERSION = android.os.Build.VERSION_CODES.FROYO;

    /**
     * Tags set on views while they are animating
     */
    public static final Object NOT_ANIMATING = null;
    public static final int ANIMATING_FADE_IN = 1664;
    public static final int ANIMATING_FADE_OUT = 1492;
    public static final int ANIMATING_EXPAND_OR_COLLAPSE = 1837;

    // Possible transitions
    public static final int TRANSITION_NONE = 0x0000;
    public static final int TRANSITION_SLIDE = 0x0001;
    public static final int TRANSITION_TOP_RIGHT = 0x0002;
    public static final int TRANSITION_FLIP = 0x0003;
    public static final int TRANSITION_SWITCH = 0x0004;
    public static final int TRANSITION_ROTATE = 0x0005;
    public static final int TRANSITION_TURN = 0x0006;
    public static final int TRANSITION_CUBE = 0x0007;
    public static final int TRANSITION_CUBE3D = 0x0008;

    /**
     * Enables or disables the slow mode of the flip transition
     * 
     * @param activate
     *            flag
     */
    public static void activateSlowMode(boolean activate) {
        PJAnimations.slowMode = activate;
    }

    /**
     * Find is the device can animate
     * 
     * @return true if device has the minimum necessary for animations, false
     *         instead
     */
    public static boolean canAnimate() {
        return deviceFps >= MIN_FPS 
                && android.os.Build.VERSION.SDK_INT >= MIN_SDK_VERSION;
    }

    // FADE OUT ACTIONS ---------------------------------------------------
    /**
     * Hides the view (visibility gone) without animation
     * 
     * 
     * @param view
     *            view to fade out
     */
    public static void fadeOut(final View view) {
        PJAnimations.fadeOut(view, 0, false);
    }

    /**
     * Smooth fade out to visibility gone but custom transition duration
     * 
     * @param view
     *            View to fade out
     * @param duration
     *            custom duration
     */
    public static void fadeOut(final View view, int duration) {
        fadeOut(view, duration, false);
    }

    /**
     * Hides the view without animation
     * 
     * @param view
     *            View to fade out
     * @param hideInsteadGoneView
     *            whether it change visibility of view to invisible (true) or
     *            gone (false)
     */
    public static void fadeOut(final View view, boolean hideInsteadGoneView) {
        fadeOut(view, 0, hideInsteadGoneView);
    }

    /**
     * Smooth fade out but custom transition duration
     * 
     * @param view
     *            Target view
     * @param duration
     *            Duration of the transition in milliseconds, 0 for no animation
     * @param hideInsteadGoneView
     *            visibility to invisible (true) or to gone (false)
     */
    public static void fadeOut(final View view, int duration, boolean hideInsteadGoneView) {

        // We don't animate when the device can't
        if (canAnimate() && duration != 0) {
            
            // A view already hidden, which is not fading in, is hidden
            // without animation
            if (view.getVisibility() != View.VISIBLE
                    && (view.getTag() == null ||
                        (int) view.getTag() == PJAnimations.ANIMATING_FADE_OUT)) {
                // The tag check lets a repeated fade-out on an already hidden view finish at once,
                // while a view still hidden because a fade-in has not started is animated
                // normally.
                view.clearAnimation();
                view.setVisibility(!hideInsteadGoneView ? View.GONE : View.INVISIBLE);
            } else {
                view.clearAnimation();

                Animation animation = AnimationUtils.loadAnimation(
                        view.getContext(), R.anim.fade_out);
                // Durations up to NO_DURATION keep the length defined in the fade_out resource;
                // only longer values override it.
                if (duration > NO_DURATION) {
                    animation.setDuration(duration);
                }
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // keep a track of current 'unofficial' animation
                        view.setTag(ANIMATING_FADE_OUT);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Runs only if the animation reaches its end; clearing or replacing it on
                        // this view first can leave the view visible and still tagged.
                        view.setVisibility(hideInsteadGoneView ? View.INVISIBLE : View.GONE);
                        view.setTag(NOT_ANIMATING);
                    }
                });
                view.startAnimation(animation);
            }
        } else {
            view.setVisibility(hideInsteadGoneView ? View.INVISIBLE : View.GONE);
        }
    }

    // FADE IN ACTIONS ---------------------------------------------------
    /**
     * Smooth fade in
     * 
     * @param view
     *            view to fade in
     */
    public static void fadeIn(final View view) {
        // Zero is not above NO_DURATION, so the fade_in resource duration is kept; unlike fadeOut,
        // zero still animates here.
        PJAnimations.fadeIn(view, 0);
    }

    
    /**
     * Smooth fade in but custom transition duration
     * 
     * @param view
     *            View to fade in
     * @param duration
     *            custom duration
     */
    public static void fadeIn(final View view, int duration) {
        // We don't animate when the device can't
        if (!canAnimate()) {
            view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() != View.VISIBLE
                || (view.getTag() != null && (int) view.getTag() != ANIMATING_FADE_IN)) {
            view.clearAnimation();

            final Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in);
            if (duration > NO_DURATION) {
                animation.setDuration(duration);
            }
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    view.setTag(ANIMATING_FADE_IN);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setTag(NOT_ANIMATING);
                }
            });
            // Visibility is set before starting so the fade is drawn; a view left GONE would not
            // render the animation.
            view.setVisibility(View.VISIBLE);
            view.startAnimation(animation);
        }
    }
    
    /**
     * Interaction effect on click button
     * 
     * @param view View to apply bounce animation
     */
    public static void bounce(final View view) {
        
        if(view.getVisibility() == View.VISIBLE){
            
                Animation bounce = AnimationUtils.loadAnimation(view.getContext(), R.anim.bounce);
                view.startAnimation(bounce);
                // The tag is cleared at once rather than when the bounce ends, so a fade started
                // during the bounce sees the view as idle.
                view.setTag(NOT_ANIMATING);
            
        }
    }
    

    // PUSH/PULL ACTIONS ---------------------------------------------------

    /**
     * Standard duration animation to bring a view from outside to it original
     * place in a ViewGroup
     * 
     * @param view
     *            the View to push from right side
     * @param listener
     *            the optional listener to pass to the animation
     */
    public static void pushFromRight(View view, AnimationListener listener) {
        pushFromRight(view, DURATION_DEFAULT, listener);
    }

    /**
     * Custom duration animation to bring a view from outside to it original
     * place in a ViewGroup
     * 
     * @param view
     *            the View to push from right side
     * @param duration
     *            the custom duration in milliseconds
     * @param listener
     *            the optional listener to pass to the animation
     */
    public static void pushFromRight(View view, int duration,
            AnimationListener listener) {

        view.setVisibility(View.VISIBLE);
        // An anonymous Animation applies no transformation, so on slow devices the listener still
        // gets start and end callbacks after the given duration without any visible movement.
        Animation animation = (canAnimate()
                ? AnimationUtils.loadAnimation(view.getContext(),
                        R.anim.slide_left_in) : new Animation() {});
        animation.setDuration(duration);
        animation.setAnimationListener(listener);

        view.startAnimation(animation);
    }

    /**
     * Standard duration animation to remove a view from ViewGroup to the right
     * side ("outside" of screen)
     * 
     * @param view
     *            the View to pull from right side
     * @param listener
     *            the optional listener to pass to the animation
     */
    public static void pullToRight(View view, AnimationListener listener) {
        pullToRight(view, DURATION_DEFAULT, listener);
    }

    /**
     * Custom duration animation to remove a view from ViewGroup to the right
     * side ("outside" of screen)
     * 
     * @param view
     *            the View to pull from right side
     * @param duration
     *            the custom duration in milliseconds
     * @param listener
     *            the optional listener to pass to the animation
     */
    public static void pullToRight(final View view, int duration,
            AnimationListener listener) {

        Animation animation = (canAnimate()
                ? AnimationUtils.loadAnimation(view.getContext(),
                        R.anim.slide_right_out) : new Animation() {});

        // Without fill-after the view snaps back in place when the slide ends; hiding it is left
        // to the listener.
        animation.setFillAfter(false);
        animation.setDuration(duration);
        animation.setAnimationListener(listener);

        view.startAnimation(animation);
    }

    /**
     * Slides in a View from the bottom of the screen.
     *
     * @param view The View to make visible (and slide in).
     */
    public static void slideInFromBottom(@NonNull final View view) {

        animateIn(view, R.anim.slide_bottom_in, DURATION_MEDIUM, null);
    }

    /**
     * Slides out a View to the bottom of the screen
     *
     * @param view The View to slide out (and make invisible).
     */
    public static void slideOutToBottom(@NonNull final View view) {

        animateOut(view, R.anim.slide_bottom_out, DURATION_MEDIUM, null);
    }

    /**
     * Animates out of a View by a given animation resource.
     *
     * @param view         The View to animate out of.
     * @param animResource The animation resource to use.
     * @param duration     The duration of the animation (in ms).
     * @param listener     An optional AnimationListener.
     */
    public static void animateOut(@NonNull final View view,
                                  @AnimRes final int animResource,
                                  final int duration,
                                  @Nullable final AnimationListener listener) {

        animate(view, animResource, duration, new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

                if (listener != null) {

                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // INVISIBLE keeps the view's layout space, so siblings do not jump when it slides
                // out.
                view.setVisibility(View.INVISIBLE);

                if (listener != null) {

                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

                if (listener != null) {

                    listener.onAnimationRepeat(animation);
                }
            }
        });
    }

    /**
     * Animates into a View by a given animation resource.
     *
     * @param view         The View to animate into.
     * @param animResource The animation resource to use.
     * @param duration     The duration of the animation (in ms).
     * @param listener     An optional AnimationListener.
     */
    public static void animateIn(@NonNull final View view,
                                 @AnimRes final int animResource,
                                 final int duration,
                                 @Nullable final AnimationListener listener) {

        animate(view, animResource, duration, listener);
        // Set after starting so the view appears already under the animation's first frame rather
        // than for one frame at its final place.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Applies a given animation to a View.
     *
     * @param view         The View to animate.
     * @param animResource The animation resource to use.
     * @param duration     The duration of the animation (in ms).
     * @param listener     An optional AnimationListener.
     */
    public static void animate(@NonNull final View view,
                               @AnimRes final int animResource,
                               final int duration,
                               @Nullable final AnimationListener listener) {

        Animation animation = canAnimate()
                ? AnimationUtils.loadAnimation(view.getContext(), animResource)
                : new Animation() {};

        animation.setDuration(duration);
        animation.setAnimationListener(listener);

        view.startAnimation(animation);
    }

    // TRANSITION

    public static void transition(int type, 
                                ViewAnimator animator,
                                boolean direction,
                                AnimationListener in,
                                AnimationListener out) {

        // On slow devices every transition type falls back to the instant switch below.
        if (!canAnimate()) {
            type = TRANSITION_NONE;
        }

        switch (type) {
            case TRANSITION_FLIP:
                flipViews(animator, direction, in, out);
                break;
            default:
                // Every type other than TRANSITION_FLIP, including slide, cube and rotate, is
                // handled as an instant switch.
                switchViews(animator, in, out);
                break;
        }
    }

    /**
     * Plays near-empty animations of NO_DURATION (10 ms); both listeners are called without null
     * checks, so in and out must not be null here.
     */
    private static void switchViews(ViewAnimator animator,
            final AnimationListener in,
            final AnimationListener out) {
        Animation inAnimation = new Animation() {};
        Animation outAnimation = new Animation() {};

        inAnimation.setDuration(NO_DURATION);
        outAnimation.setDuration(NO_DURATION);

        in.onAnimationStart(inAnimation);
        out.onAnimationStart(outAnimation);

        // Nice trick to force the animation in and out listener to be called
        // with the right animation
        animator.postDelayed(new Runnable() {
            @Override
            public void run() {
                in.onAnimationEnd(inAnimation);
                out.onAnimationEnd(outAnimation);
            }
        }, NO_DURATION);

        animator.setInAnimation(inAnimation);
        animator.setOutAnimation(outAnimation);
    }

    private static void flipViews(ViewAnimator animator,
            boolean reverse,
            final AnimationListener in,
            final AnimationListener out) {

        AnimationListener measuringOutListener = new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (out != null) {
                    out.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (out != null) {
                    out.onAnimationRepeat(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // the first flip measures the device frame rate
                if (deviceFps == 99) {
                    // The cast holds because this listener is attached only to flipRight, always a
                    // Flip3dAnimation when it is measured; on slow devices the replacement is a
                    // plain Animation, but deviceFps is then already below 99.
                    PJAnimations.deviceFps = (int) (((Flip3dAnimation) animation).fpsCounter * 1000 / animation.getDuration());
                }
                if (out != null) {
                    out.onAnimationEnd(animation);
                }

                // debug purpose
                PJUtils.log(PJUtils.LOG.INFO, "DEVICE FPS : " + deviceFps);

            }
        };

        // reverse picks the rotation side: true turns the incoming view from +90 and the outgoing
        // one to -90 degrees, false the opposite.
        int multiplier = reverse ? 1 : -1;
        float centerX = animator.getMeasuredWidth() * 0.5f;
        float centerY = animator.getMeasuredHeight() * 0.5f;

        Animation flipLeft = new Flip3dAnimation(90 * multiplier, 0, centerX,
                centerY, centerX, (reverse ? !reverse : reverse));
        Animation flipRight = new Flip3dAnimation(0, -90 * multiplier, centerX,
                centerY, centerX, (reverse ? reverse : !reverse));

        // interpolators to manage the in out effect
        flipLeft.setInterpolator(new DecelerateInterpolator());
        flipRight.setInterpolator(new AccelerateInterpolator());

        // duration
        flipLeft.setDuration(DURATION_MEDIUM);
        flipRight.setDuration(DURATION_MEDIUM);
        // The in-flip starts when the out-flip ends, so the two 90-degree halves make one
        // continuous 180-degree turn with no overlap.
        flipLeft.setStartOffset(DURATION_MEDIUM);

        // no flip when the device can't animate
        if (!canAnimate()) {
            flipLeft = new Animation() {};
            flipRight = new Animation() {};
            flipLeft.setDuration(NO_DURATION);
            flipRight.setDuration(NO_DURATION);
        } else if (slowMode) {
            // Duration and offset are scaled together so the in-flip still starts exactly when the
            // slowed out-flip ends, e.g. 400 * 15 = 6000 ms each.
            flipLeft.setDuration(flipLeft.getDuration() * slowModeFactor);
            flipLeft.setStartOffset(flipLeft.getStartOffset() * slowModeFactor);
            flipRight.setDuration(flipRight.getDuration() * slowModeFactor);
        }

        flipLeft.setAnimationListener(in);
        flipRight.setAnimationListener(measuringOutListener);

        animator.setInAnimation(flipLeft);
        animator.setOutAnimation(flipRight);
    }

    /**
     * Rotates a view about the Y axis through its centre while pushing it back along Z by depth *
     * depthScale; each frame it runs adds one to fpsCounter.
     */
    public static class Flip3dAnimation extends Animation {

        public int fpsCounter = 0; // counter for frame computing

        private float fromDegrees;
        private float toDegrees;
        private float centerX;
        private float centerY;
        private float depth;
        private float depthScale;
        private Camera camera;

        private boolean reverse;

        public Flip3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
                float depth, float depthScale, boolean reverse) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.centerX = centerX;
            this.centerY = centerY;
            this.depth = depth;
            this.depthScale = depthScale;
            this.reverse = reverse;
        }

        public Flip3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
                float depth, boolean reverse) {
            this(fromDegrees, toDegrees, centerX, centerY, depth, 1.0f, reverse);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            camera = new Camera();
            // Counter resets on every initialize so a reused animation measures only the current
            // run.
            fpsCounter = 0; // reset for each run
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            fpsCounter++; // adding one for each frame thus measuring fps
            final float fromDegrees = this.fromDegrees;
            float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

            final float centerX = this.centerX;
            final float centerY = this.centerY;
            final Camera camera = this.camera;
            final Matrix matrix = t.getMatrix();

            camera.save();
            if (reverse) {
                // Reverse mode goes back to full depth within the first third of the run (time
                // 0.33) and stays there.
                camera.translate(0, 0, Math.min(1f, interpolatedTime * 3f) * (depthScale * depth));
            } else {
                // Forward mode stays at full depth until time 0.67 and then comes back to zero
                // depth by the end, the mirror image of the reverse case.
                float f = (1f - Math.max(0f, (interpolatedTime - 0.67f) * 3f)) * (depthScale * depth);
                camera.translate(0, 0, f);
            }
            camera.rotateY(degrees);
            camera.getMatrix(matrix);
            camera.restore();

            // Pre and post translation make the camera rotation pivot on (centerX, centerY)
            // instead of the view's top-left corner.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }

    /**
     * Expand or collapse animation to expand or collapse a view
     * 
     */
    static class ExpandCollapseAnimation extends Animation {

        private View view;
        private int endHeight;
        private int startHeight;
        private boolean wrapContent;

        private boolean finished = false;
        
        private int heightDelta; // the delta of height between the start and
                                 // final view height

        private PJAnimationListener listener;

        /**
         * Animation to expand or collapse the height of a view to a given
         * height
         * 
         * @param listener
         *            Listener to get the state of animation
         * @param view
         *            View to animate
         * @param startHeight
         *            initial height (dimension in px)
         * @param endHeight
         *            final height(dimension in px)
         * @param wrapContent
         *            is to wrap height content or imposed height
         */
        public ExpandCollapseAnimation(final PJAnimationListener listener,
                View view, int startHeight, int endHeight, boolean wrapContent) {
            this.view = view;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            this.wrapContent = wrapContent;

            this.heightDelta = startHeight - endHeight;

            this.listener = listener;
        }

        @Override
        protected void
                applyTransformation(float interpolatedTime, Transformation t) {
            if (!finished) {
                int newHeight;
                // Example: start 300, end 100 gives delta 200; at half time the height is 300 -
                // 100 = 200 px.
                newHeight = (int) ((startHeight) - (heightDelta * interpolatedTime));
                if (interpolatedTime >= 1) {
                    if (endHeight == 0) {
                        // hide the view because the final height is zero
                        view.setVisibility(View.GONE);
                    } else {
                        if (wrapContent) {
                            // let the view wrap its content at the end
                            newHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                    }
                    view.setTag(NOT_ANIMATING);
                }
                
                // WRAP_CONTENT is negative, so from the last frame on the height is measured from
                // content instead of fixed.
                view.getLayoutParams().height = newHeight;
                view.requestLayout();
                
                if (interpolatedTime >= 1 && !finished) {
                    finished = true;
                    if (listener != null) {
                        listener.onAnimationEnd(this.view);
                    }
                    // The view reference is released only after the listener call; the finished
                    // flag stops any later frame from reaching the null view.
                    view = null;
                }
            }
        }

        @Override
        public boolean willChangeBounds() {
            // Returning true tells the framework the bounds change, so the parent is laid out
            // again during the animation.
            return true;
        }

        /**
         * Makes the view visible, tags it as animating and starts the
         * animation
         */
        public void startAnimating() {
            view.setVisibility(View.VISIBLE);
            view.setTag(ANIMATING_EXPAND_OR_COLLAPSE);
            if (listener != null) {
                listener.onAnimationStart();
            }
            view.startAnimation(this);
        }
    }

    public interface PJAnimationListener {
        void onAnimationEnd(View view);

        void onAnimationStart();
    }
    

    /**
     * NoOpListener
     */
    public static class NoOpListener implements AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
