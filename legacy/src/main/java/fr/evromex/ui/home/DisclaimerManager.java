/*
 * Shows the location-tracking disclaimer at most once per manager, when isDisclaimerEnabled()
 * holds and the tracking-info preference is not yet set. showDisclaimer() checks this on a
 * background thread, then moves to the UI thread to build a DisclaimerViewHolder in the container
 * view and posts MSG_SHOW_DISCLAIMER, whose handling actually shows the snackbar. While the holder
 * exists, touch events are forwarded to it; when it hides, pending messages and the holder are
 * dropped. release() detaches the activity and delegate so later calls do nothing.
 */
package fr.evromex.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;

import fr.evromex.ui.UiThreadExecutor;
import fr.evromex.utils.BackgroundThreadExecutor;
import fr.evromex.utils.CommonPreferencesUtils;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.PJUtils;

public class DisclaimerManager implements Handler.Callback {
    /**
     * The only code handleMessage acts on.
     */
    static final int MSG_SHOW_DISCLAIMER = 1;

    @Nullable
    private Activity activity;
    @NonNull
    private Handler handler;

    /**
     * Set in showDisclaimerView on the UI thread and never reset, so one manager shows the
     * disclaimer at most once.
     */
    private boolean disclaimerShown;
    private @IdRes
    int containerId;

    @Nullable
    Delegate delegate;
    /**
     * Non-null from creation in showDisclaimerView until the view reports it was hidden.
     */
    DisclaimerViewHolder viewHolder;

    public DisclaimerManager(@NonNull Activity activity, @IdRes int containerId, @NonNull Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
        this.containerId = containerId;
        // Bound to the constructing thread's Looper; handleMessage, which calls showView, runs
        // there.
        handler = new Handler(this);
    }

    /**
     * False when no disclaimer is present; otherwise true only if the holder consumes the event.
     */
    public boolean onDispatchTouchEvent(MotionEvent e) {
        return (viewHolder != null && viewHolder.onDispatchTouchEvent(e));
    }

    public void showDisclaimer() {
        if (!disclaimerShown && activity != null) {
            // The application context is captured on the calling thread so the background work
            // does not read the activity field, which release() may clear.
            final Context context = activity.getApplicationContext();

            // run in background to not block the UI
            BackgroundThreadExecutor backgroundThreadExecutor = new BackgroundThreadExecutor();
            backgroundThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // The preference read happens here, off the UI thread.
                    final boolean isRequired = isDisclaimerRequired(context);
                    if (isRequired) {
                        // now handling the view in the UI thread
                        UiThreadExecutor uiThreadExecutor = new UiThreadExecutor();
                        uiThreadExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                showDisclaimerView();
                            }
                        });
                    }
                }
            });
        }
    }

    boolean isDisclaimerRequired(@NonNull Context context) {
        return (FeatureFlippingUtils.isDisclaimerEnabled() && !CommonPreferencesUtils.isTrackingInformationAlreadyDisplayed(context));
    }

    /**
     * Display the disclaimer bottom view (a simple snackbar) on top
     * of the parent passed to constructor.
     */
    void showDisclaimerView() {
        Activity activity = this.activity;
        // Re-checked because release() may have run meanwhile, and two showDisclaimer calls made
        // before the first view existed both reach this point; the second one returns here.
        if (activity != null && !disclaimerShown) {
            disclaimerShown = true;

            // if no id is found or provided, fallback to root activity id
            View container = activity.findViewById(containerId);
            if (container == null) {
                // Apply fallback
                container = activity.findViewById(android.R.id.content);
            }

            // Create and display snackbar
            viewHolder = new DisclaimerViewHolder(container, new DisclaimerViewHolder.Delegate() {
                @Override
                public void onWebViewRequested(@NonNull String url) {
                    if (delegate != null) {
                        delegate.onWebViewRequested(url);
                    }
                }

                @Override
                public void onViewHidden() {
                    // Drops a still-pending show message and the holder, which also stops touch
                    // forwarding.
                    handler.removeCallbacksAndMessages(null);
                    viewHolder = null;
                }
            });
            PJUtils.log(PJUtils.LOG.DEBUG, getClass().getSimpleName(), "EVENT_DISCLAIMER");
            // The snackbar appears on a later looper pass; if hiding or release() removes the
            // message first, it is never shown.
            handler.sendEmptyMessage(MSG_SHOW_DISCLAIMER);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean handled = false;
        switch (msg.what) {
            case MSG_SHOW_DISCLAIMER:
                // The holder may already have been cleared by onViewHidden.
                if (viewHolder != null) {
                    viewHolder.showView(false);
                }
                handled = true;
                break;
        }
        return handled;
    }

    /**
     * Does not hide a snackbar already on screen; it only clears references and pending messages.
     */
    public void release() {
        activity = null;
        delegate = null;
        handler.removeCallbacksAndMessages(null);
    }

    public interface Delegate {
        void onWebViewRequested(@NonNull String url);
    }

}
