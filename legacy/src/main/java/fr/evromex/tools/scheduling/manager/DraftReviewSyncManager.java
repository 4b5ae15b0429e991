package fr.evromex.tools.scheduling.manager;

import android.support.annotation.NonNull;

import fr.evromex.tools.scheduling.JobLauncher;
import fr.evromex.tools.scheduling.job.creator.DraftReviewJobCreator;

/**
 * Manager that launch the job for synchronize draft review
 */
public class DraftReviewSyncManager {

    @NonNull
    private JobLauncher launcher;

    public DraftReviewSyncManager(@NonNull JobLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * Launch the synchronization job.
     */
    public void synchronizeDraftReview() {
        // A new creator is built on every call; repeated calls under the same tag update the
        // pending job rather than queueing duplicates.
        launcher.schedule(new DraftReviewJobCreator());
    }
}
