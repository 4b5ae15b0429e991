/*
 * A two-state banner layout: a small image with an arrow when collapsed, and a large clickable
 * image when expanded. Clicks on the small image or the arrow toggle the state, and clicks on the
 * large image go to the registered OnAdClick. Expand and collapse are posted to the UI thread and
 * animated through ResourcesUtils. OpenCloseAnimationListener swaps the images and records the new
 * state when the animation ends. A Timer can schedule an automatic collapse, which a manual
 * toggle, a detach or an explicit cancel stops; the two loaded flags tell the holder when both
 * images are present.
 */
package fr.evromex.lr.btm;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evromex.R;

import fr.evromex.utils.ResourcesUtils;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class LRBtmView extends LinearLayout {

    /**
     * Milliseconds for each expand or collapse animation; it is also added to the auto-collapse
     * delay.
     */
    private static final int animationDuration = 500;

    @BindView(R.id.lr_btm_image_collapsed)
    ImageView mBtmCollapsedImage;
    @BindView(R.id.lr_btm_image_expended)
    ImageView mBtmExpendedImage;
    @BindView(R.id.lr_btm_arrow)
    ImageView mBtmOpenCloseImage;
    private OnAdClick adClickListener;
    /**
     * Set only when an animation ends, so during an animation it still holds the previous state.
     */
    private boolean expanded;
    private boolean animating;
    private Timer timer;
    /**
     * These flags only ever go from false to true; a later null bitmap clears the image but leaves
     * its flag set.
     */
    private boolean collapsedLoaded;
    private boolean expandedLoaded;

    public LRBtmView(Context context) {
        super(context);
        init(context);
    }

    public LRBtmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LRBtmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    public LRBtmView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        View layout = inflate(context, R.layout.lr_module_btm, this);
        ButterKnife.bind(this, layout);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a pending auto-collapse so it cannot run on a detached view.
        cancelTimer();
        super.onDetachedFromWindow();
    }

    @OnClick({R.id.lr_btm_image_collapsed, R.id.lr_btm_arrow})
    void onBtmOpenButtonClick() {
        // A manual toggle cancels the automatic collapse so the user's choice stands.
        cancelTimer();
        if (expanded) {
            collapse();

        } else {
            expand();
        }
    }

    @OnClick(R.id.lr_btm_image_expended)
    void onBtmAdClick() {
        if (adClickListener != null) {
            adClickListener.onAdClick();
        }
    }

    void collapse() {
        // Does nothing unless the view is expanded and not marked as animating, so calls made
        // while collapsed are harmless.
        if (expanded && !animating) {
            cancelTimer();
            // post() moves the animation onto the view's UI thread, which matters because the
            // auto-collapse arrives from the Timer's background thread.
            post(new Runnable() {
                @Override
                public void run() {
                    clearAnimation();
                    // The size argument is the small image's height plus the arrow's, read when
                    // the runnable runs rather than when collapse is called.
                    ResourcesUtils.collapse(animationDuration,
                            mBtmCollapsedImage.getHeight() + mBtmOpenCloseImage.getHeight(),
                            LRBtmView.this, false,
                            new OpenCloseAnimationListener(LRBtmView.this, false));
                }
            });
        }
    }

    private void expand() {
        if (!expanded && !animating) {
            cancelTimer();
            LRBtmView.this.post(new Runnable() {
                @Override
                public void run() {
                    clearAnimation();

                    ResourcesUtils.expand(animationDuration,
                            mBtmCollapsedImage.getHeight() + mBtmOpenCloseImage.getHeight(),
                            LRBtmView.this, false,
                            new OpenCloseAnimationListener(LRBtmView.this, true));

                }
            });
        }
    }

    private void updateImageVisibility(boolean expanding) {

        // Only the expanding direction swaps images at animation start; when collapsing, the large
        // image stays shown until setExpandedState(false) restores the small one at the end.
        if (expanding) {
            mBtmCollapsedImage.setVisibility(View.INVISIBLE);
            mBtmExpendedImage.setVisibility(VISIBLE);
        }
    }


    private void setExpandedState(boolean expanded) {
        clearAnimation();

        this.expanded = expanded;
        if (expanded) {
            // The arrow points down while expanded and up while collapsed.
            mBtmOpenCloseImage.setImageResource(R.drawable.lr_btm_down);
        } else {
            mBtmOpenCloseImage.setImageResource(R.drawable.lr_btm_up);
            mBtmCollapsedImage.setVisibility(View.VISIBLE);
            mBtmExpendedImage.setVisibility(View.INVISIBLE);
        }
    }

    void cancelAutoCollapse() {
        cancelTimer();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    void expandThenCollapse(int displayDuration) {
        expand();
        int timeToAnimate = displayDuration;
        // Example: a 3000 ms display time schedules the collapse at 3500 ms, so the full expand
        // animation plus the display time elapse first.
        scheduleCollapse(timeToAnimate + animationDuration);
    }

    private void scheduleCollapse(int delay) {
        // Each call creates a new Timer whose own thread runs the task; collapse() then posts back
        // to the UI thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                collapse();
            }
        }, delay);

    }

    void setExpendedImage(Bitmap bitmap) {
        mBtmExpendedImage.setImageBitmap(bitmap);
        if (bitmap != null)
            expandedLoaded = true;
    }

    void setCollapsedImage(Bitmap bitmap) {
        mBtmCollapsedImage.setImageBitmap(bitmap);
        if (bitmap != null)
            collapsedLoaded = true;
    }

    boolean isBothImagesLoaded() {
        return expandedLoaded && collapsedLoaded;
    }

    void setOnAdClick(OnAdClick listener) {
        this.adClickListener = listener;
    }

    private void setIsBtmAnimating(boolean isAnimating) {
        this.animating = isAnimating;
    }

    interface OnAdClick {
        void onAdClick();
    }

    static class OpenCloseAnimationListener implements Animation.AnimationListener {

        private final boolean expanding;
        /**
         * A weak reference, so a pending animation does not keep the view alive; it is cleared
         * after the end callback, so the view is updated for one animation end only.
         */
        private final WeakReference<LRBtmView> viewRef;

        private OpenCloseAnimationListener(LRBtmView view, boolean expanding) {
            this.expanding = expanding;
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
            LRBtmView view = viewRef.get();
            if (view != null) {
                view.updateImageVisibility(expanding);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            LRBtmView view = viewRef.get();
            if (view != null) {
                // Marks the animation finished before applying the state, so the guards in
                // expand() and collapse() accept the next toggle.
                view.setIsBtmAnimating(false);
                view.setExpandedState(expanding);
                viewRef.clear();
            }
        }
    }
}
