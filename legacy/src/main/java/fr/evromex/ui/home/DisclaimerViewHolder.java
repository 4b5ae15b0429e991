/*
 * Wraps an indefinite snackbar carrying the location-tracking message and a more-info action that
 * hands a URL to the delegate. A ViewDismisser on the snackbar view reports dismiss gestures
 * through dismiss(), which leads to hideView(). Hiding happens once: it stops touch forwarding,
 * records in preferences that the info was displayed, dismisses the snackbar and notifies the
 * delegate.
 */
package fr.evromex.ui.home;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.MotionEvent;
import android.view.View;

import com.evromex.R;

import fr.evromex.ui.snackbar.PJSnackbar;
import fr.evromex.ui.snackbar.SnackBarConfiguration;
import fr.evromex.ui.util.ViewDismisser;
import fr.evromex.utils.CommonPreferencesUtils;

public final class DisclaimerViewHolder implements ViewDismisser.OnDismissListener {
    private static final int SNACKBAR_TEXT_SIZE = 11;

    @NonNull
    private Snackbar snackbar;

    @NonNull
    private Delegate delegate;

    @Nullable
    private ViewDismisser dismisser;

    /**
     * One-way flag: once true, showView and hideView do nothing.
     */
    private boolean hidden;

    public DisclaimerViewHolder(@NonNull View view, @NonNull final Delegate delegate) {
        this.delegate = delegate;
        snackbar = createSnackbar(view);
        // Built after the snackbar because it works on the snackbar's view and reports back
        // through dismiss().
        dismisser = new ViewDismisser(snackbar.getView(), this);
    }

    @NonNull
    private Snackbar createSnackbar(View view) {
        // Create a Snackbar with localized content and style
        SnackBarConfiguration.Builder builder = new SnackBarConfiguration.Builder(view.getContext().getString(R.string.location_tracking_informations_message), Snackbar.LENGTH_INDEFINITE);
        builder.setBackgroundColor(R.color.white_transparent_90);
        // Lifts the line limit so the message is not truncated.
        builder.setMaxLines(Integer.MAX_VALUE);
        builder.setActionTextColor(R.color.blue_7);
        builder.setActionTextSize(SNACKBAR_TEXT_SIZE);
        builder.setTextSize(SNACKBAR_TEXT_SIZE);
        final Snackbar snackbar = PJSnackbar.make(view, builder.build());
        snackbar.setAction(R.string.location_tracking_information_more_info, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL comes from a string resource, resolved with the clicked view's context.
                String url = view.getContext().getString(R.string.confidentiality_options_url);
                delegate.onWebViewRequested(url);
            }
        });
        return snackbar;
    }

    public boolean onDispatchTouchEvent(MotionEvent e) {
        return (dismisser != null && dismisser.onDispatchTouchEvent(e));
    }

    /**
     * Displays the Location Tracking Information View.
     * @param animate currently ignored.
     */
    public void showView(boolean animate) {
        // No effect after hiding; the animate flag is not read.
        if (!hidden) {
            snackbar.show();
        }
    }

    public void hideView() {
        if (!hidden) {
            // Set first so a repeated dismiss during the steps below returns at once.
            hidden = true;
            dismisser = null;
            // Written before the snackbar is dismissed and the delegate told.
            CommonPreferencesUtils.setLocationTrackingInfoDisplayed(snackbar.getView().getContext());
            snackbar.dismiss();
            delegate.onViewHidden();
        }
    }

    @Override
    public void dismiss() {
        hideView();
    }

    public interface Delegate {
        void onWebViewRequested(@NonNull String url);

        void onViewHidden();
    }
}
