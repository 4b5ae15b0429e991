/*
 * Shows the draft-saved message in a PJSnackbar over the given activity for NOTIFICATION_DURATION.
 */
package fr.evromex.core.contribution.review;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.ui.snackbar.PJSnackbar;

public class DraftReviewNotifier {

    /**
     * Passed straight to PJSnackbar.make as the display duration.
     */
    public static final int NOTIFICATION_DURATION = 4000;

    public static DraftReviewNotifier create() {
        return new DraftReviewNotifier();
    }

    private DraftReviewNotifier() {}

    public void show(@NonNull Activity activity) {
        PJSnackbar.make(activity, R.string.draft_review_saved_message, NOTIFICATION_DURATION).show();
    }
}
