package fr.evromex.tools.scheduling.manager;

import android.support.annotation.NonNull;

import fr.evromex.tools.scheduling.JobLauncher;

/**
 * A manager class for running sync job for Favorites and Draft Review. Please use getter on
 * specific manager to run the job in background.
 *
 */
public class SynchronizationManager {

    @NonNull
    private JobLauncher launcher;

    public SynchronizationManager(@NonNull JobLauncher launcher) {
        this.launcher = launcher;
    }


    /**
     * Returns a new FavoriteManager on each call, sharing this manager's launcher.
     */
    public FavoriteManager getFavoriteManager() {
        return new FavoriteManager(launcher);
    }

    /**
     * Return a DraftReviewSync manager
     *
     * @return A Draft Review synchronization manager
     */
    public DraftReviewSyncManager getDraftReviewManager() {
        // Returns a new manager on each call, sharing the same launcher.
        return new DraftReviewSyncManager(launcher);
    }
}
