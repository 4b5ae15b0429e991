/*
 * Handles results from review creation screens by showing the draft-saved notification when a
 * draft was saved with the feature enabled. The boolean it returns lets the caller decide whether
 * to handle the result itself.
 */
package fr.evromex.core.contribution.review;

import android.app.Activity;
import android.support.annotation.NonNull;

import fr.evromex.main.CreateReviewActivity;
import fr.evromex.utils.FeatureFlippingUtils;

public class ReviewIntentHandler {

    /**
     * Both request codes are treated the same; either must be used when starting the review screen
     * for its result to be recognised here.
     */
    public static final int REQUEST_CODE_CREATE_REVIEW_FROM_STORE = 3110;
    public static final int REQUEST_CODE_CREATE_REVIEW = 3111;

    public static ReviewIntentHandler create() {
        return new ReviewIntentHandler();
    }

    private ReviewIntentHandler() {}

    /**
     * Returns true only when the result was consumed here: draft saving enabled, a review request
     * code, and CreateReviewActivity.RESULT_DRAFT_REVIEW_SAVED.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, @NonNull Activity activity) {
        boolean matchRequestCode = requestCode == REQUEST_CODE_CREATE_REVIEW
                || requestCode == REQUEST_CODE_CREATE_REVIEW_FROM_STORE;

        // The feature flag is checked first, so with drafts disabled no result is consumed and the
        // caller keeps full handling.
        if(FeatureFlippingUtils.isReviewDraftSaveEnabled()
                && matchRequestCode
                && resultCode == CreateReviewActivity.RESULT_DRAFT_REVIEW_SAVED) {

            DraftReviewNotifier.create().show(activity);
            return true;
        }

        return false;
    }
}
