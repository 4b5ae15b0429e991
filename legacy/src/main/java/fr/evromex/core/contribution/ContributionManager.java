package fr.evromex.core.contribution;

import android.content.Context;
import android.support.annotation.NonNull;

import fr.evromex.core.contribution.photo.PhotoManager;
import fr.evromex.core.contribution.review.ReviewManager;

/**
 * All-in-one entry point for the contribution feature
 */
public class ContributionManager {
    private ReviewManager reviewManager;
    private PhotoManager photoManager;

    /**
     * Each call builds a new manager with fresh review and photo managers, so
     * listeners set on one instance are not seen through another.
     */
    @NonNull
    public static ContributionManager create(@NonNull Context context) {
        return new ContributionManager(context);
    }

    private ContributionManager(@NonNull Context context) {
        reviewManager = ReviewManager.create(context);
        photoManager = PhotoManager.create();
    }

    @NonNull
    public ReviewManager getReviewManager() {
        return reviewManager;
    }

    @NonNull
    public PhotoManager getPhotoManager() {
        return photoManager;
    }
}
