package fr.evromex.wear.hp.mosaic;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.wearable.view.CircledImageView;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evromex.R;

/**
 * Constructs the icon+label View
 */
public final class WearMosaicItemView extends LinearLayout implements WearableListView.OnCenterProximityListener {

    // Duration of animation, in ms
    private static final int ANIMATION_DURATION_MS = 100;
    // Transparency level of the label on the centered item
    private static final float LABEL_ALPHA = 1.0f;
    // Transparency level of the label on adjacent items
    private static final float SHRINK_LABEL_ALPHA = 0.5f;

    private CircledImageView mCircle;
    private TextView mLabel;

    // Size of the big icon, based on bigger native size available
    private final float mBigCircleRadius;
    // Size of the small icon, based on smaller native size available
    private final float mSmallCircleRadius;
    private float mScaleFactor = 1f;

    // Track zoom animations
    private AnimatorSet mExpandAnimator;
    private AnimatorSet mShrinkAnimator;


    public WearMosaicItemView(Context context) {
        this(context, null);
    }

    public WearMosaicItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearMosaicItemView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public WearMosaicItemView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        mSmallCircleRadius = getResources().getDimensionPixelSize(R.dimen.hp_button_radius_small);
        mBigCircleRadius = getResources().getDimensionPixelSize(R.dimen.hp_button_radius_big);
        // Ratio big/small radius, for example 40 px / 20 px gives 2.0; the view scale for the
        // centered item uses it.
        mScaleFactor = mBigCircleRadius / mSmallCircleRadius;
    }

    /**
     * Get circle and label Views
     * Initialize scaling animations for icon and label
     */
    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();

        mCircle = (CircledImageView) findViewById(R.id.mosaic_item_ico);
        mLabel = (TextView) findViewById(R.id.mosaic_item_text);

        // Create scale animation with same duration and synchronous images/text
        mExpandAnimator = setScaleAnimation(LABEL_ALPHA, mBigCircleRadius);
        // Built after findViewById because the animators hold the circle and label as targets;
        // built earlier, they would target null.
        mShrinkAnimator = setScaleAnimation(SHRINK_LABEL_ALPHA, mSmallCircleRadius);
    }

    private AnimatorSet setScaleAnimation(float alpha, float radius) {
        ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(mCircle, "circleRadius", radius);
        scaleAnim.setDuration(ANIMATION_DURATION_MS);
        ObjectAnimator labelFadeInOut = ObjectAnimator.ofFloat(mLabel, "alpha", alpha);
        labelFadeInOut.setDuration(ANIMATION_DURATION_MS);
        AnimatorSet animator = new AnimatorSet().setDuration(ANIMATION_DURATION_MS);
        animator.playTogether(scaleAnim, labelFadeInOut);
        return animator;
    }

    /**
     * Called when item becomes recentered. {@code animate} indicates whether the promotion to
     * center should be animated (e.g. is the recentering occurring on startup?)
     *
     * @param animate whether or not to animate the added visual emphasis
     */
    @Override
    public void onCenterPosition(boolean animate) {

        if (animate) {
            // Don't restart if a zoom animation is already running
            mExpandAnimator.cancel();
            // The expand starts only when no shrink is running and the circle is not already at
            // its big radius, so a shrink in progress is never overridden.
            if (!mShrinkAnimator.isRunning() && (mCircle.getCircleRadius() != mBigCircleRadius)) {
                mCircle.animate().scaleX(mScaleFactor).scaleY(mScaleFactor);
                mExpandAnimator.start();
            }
        } else {
            // Without animation only the label alpha changes; the circle radius is left as it was.
            mLabel.setAlpha(LABEL_ALPHA);
        }
    }

    /**
     * When item is no longer the center of the list
     *
     * @param animate whether or not to animate the added visual emphasis
     */
    @Override
    public void onNonCenterPosition(boolean animate) {
        if (animate) {
            // Don't restart if a zoom animation is already running
            mShrinkAnimator.cancel();
            // The shrink animator is cancelled just before, so this running check is always false
            // here and only the radius test decides.
            if (!mShrinkAnimator.isRunning() && (mCircle.getCircleRadius() != mSmallCircleRadius)) {
                mCircle.animate().scaleX(1f).scaleY(1f);
                mShrinkAnimator.start();
            }
        } else {
            // Without animation the small radius and faded label are applied at once.
            mCircle.setCircleRadius(mSmallCircleRadius);
            mLabel.setAlpha(SHRINK_LABEL_ALPHA);
        }
    }
}
