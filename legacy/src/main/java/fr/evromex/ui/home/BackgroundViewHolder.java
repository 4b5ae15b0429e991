/*
 * Loads a size-dependent home background image off the UI thread and cross-fades the given view's
 * background to it. Once layout is ready, the view's width and height are passed to
 * UiConfig.getHomeBackground on a background thread, and a non-null result is posted back to the
 * UI thread for a 200 ms TransitionDrawable fade. The backgroundDisplayed flag is shared between
 * that path and displayBackground(), which fades to black when nothing has been shown, and it
 * picks the starting color of later fades. Detaching the view clears the reference, so pending
 * work finds null and does nothing.
 */
package fr.evromex.ui.home;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import fr.evromex.ext.calabash.CalabashHelper;
import fr.evromex.graphics.Size;
import fr.evromex.media.image.Image;
import fr.evromex.ui.UiThreadExecutor;
import fr.evromex.ui.ViewLayoutChangeListener;
import fr.evromex.utils.BackgroundThreadExecutor;

public class BackgroundViewHolder implements View.OnAttachStateChangeListener {
    private View view;
    /**
     * Set true by the first transition and never reset; decides whether a fade starts from black
     * or from transparent.
     */
    private boolean backgroundDisplayed;

    /**
     * Creates a new holder managing the background of the given view.
     *
     * @param view The view whose background is handled
     */
    public BackgroundViewHolder(@NonNull View view, @NonNull final UiConfig config) {
        this.view = view;
        // Needed so onViewDetachedFromWindow can clear the reference.
        this.view.addOnAttachStateChangeListener(this);

        // register listener, in case the layout has not been calculated
        new ViewLayoutChangeListener(new ViewLayoutChangeListener.ICallback() {
            @Override
            public void onLayoutReady() {
                // Called once layout is ready so getWidth/getHeight give the laid-out size.
                loadBackground(config);
            }
        }, view);
    }

    private void loadBackground(@NonNull final UiConfig config) {
        // background
        final View view = this.view;
        // The local copy is captured by the runnable; if the view is already detached, nothing is
        // scheduled.
        if (view != null) {
            BackgroundThreadExecutor backgroundThreadExecutor = new BackgroundThreadExecutor();
            backgroundThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Compute the background image for the current view size
                    applyHomeBackground(config, new Size(view.getWidth(), view.getHeight()));
                }
            });
        }
    }

    /**
     * Runs on the caller's thread, the background thread when reached from loadBackground; a null
     * image leaves the background and backgroundDisplayed unchanged.
     */
    void applyHomeBackground(@NonNull final UiConfig config, @NonNull Size size) {
        final Image image = config.getHomeBackground(size);
        if (image == null) {
            return;
        }
        final UiThreadExecutor uiThreadExecutor = new UiThreadExecutor();
        uiThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Re-read on the UI thread because the view may have been detached while the image
                // was computed.
                View view = BackgroundViewHolder.this.view;
                if (view != null) {
                    // Example: if displayBackground() already ran, the fade goes black to image;
                    // otherwise transparent to image.
                    Drawable oldDrawable = new ColorDrawable(backgroundDisplayed ? Color.BLACK : Color.TRANSPARENT);
                    backgroundDisplayed = true;
                    transitionBackground(oldDrawable, new BitmapDrawable(view.getResources(), image.getBitmap()), image.getName());
                }
            }
        });
    }

    /**
     * No-op once any background has been shown, so it never replaces a loaded image with black.
     */
    public void displayBackground() {
        // Fade to a dark background if none has been displayed yet
        if (!backgroundDisplayed) {
            backgroundDisplayed = true;
            transitionBackground(new ColorDrawable(Color.TRANSPARENT), new ColorDrawable(Color.BLACK), "");
        }
    }

    private void transitionBackground(@NonNull Drawable backgroundPrev, @NonNull Drawable backgroundNew, @Nullable String descriptionNew) {
        View view = this.view;
        if (view != null) {
            // Replaces the view's current background outright; the fade runs 200 ms from
            // backgroundPrev to backgroundNew.
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { backgroundPrev, backgroundNew });
            view.setBackground(transitionDrawable);
            transitionDrawable.startTransition(200);
            CalabashHelper.create().setContentDescription(view, descriptionNew);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    /**
     * Clears the reference under this object's lock; the null checks elsewhere then skip any
     * pending load or transition.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        synchronized (this) {
            view = null;
        }
    }
}
