package fr.evromex.core.contribution.review;

import android.app.Activity;
import android.support.annotation.NonNull;

import fr.evromex.utils.FeatureFlippingUtils;

/**
 * Handles results of the review creation screens, showing the draft saved notice when it applies.
 */
public class ReviewIntentHandler {

    public static final int REQUEST_CODE_CREATE_REVIEW_FROM_STORE = 3110;
    public static final int REQUEST_CODE_CREATE_REVIEW = 3111;

    public static ReviewIntentHandler create() {
        return new ReviewIntentHandler();
    }

    private ReviewIntentHandler() {}

    /**
     * Returns true only when the result was consumed here: draft saving enabled, a review request
     * code, and result code 100.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, @NonNull Activity activity) {
        boolean matchRequestCode = requestCode == REQUEST_CODE_CREATE_REVIEW
                || requestCode == REQUEST_CODE_CREATE_REVIEW_FROM_STORE;

        if(FeatureFlippingUtils.isReviewDraftSaveEnabled()
                && matchRequestCode
                && resultCode == 100) {

            DraftReviewNotifier.create().show(activity);
            return true;
        }

        return false;
    }
}
