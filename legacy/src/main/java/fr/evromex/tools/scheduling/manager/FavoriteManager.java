package fr.evromex.tools.scheduling.manager;

import android.support.annotation.NonNull;

import fr.evromex.tools.scheduling.JobLauncher;
import fr.evromex.tools.scheduling.job.creator.SynchronizeFavoritesJobCreator;

/**
 * Manager that launch the job for synchronise Favorites
 */
public class FavoriteManager {

    @NonNull
    private JobLauncher launcher;

    /**
     * Package-private, so instances are obtained through SynchronizationManager.
     */
    FavoriteManager(@NonNull JobLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * Launch the synchronization job.
     */
    public void synchronizeFavorites() {
        // Each call schedules through the launcher; the job itself decides whether there is
        // anything to send.
        launcher.schedule(new SynchronizeFavoritesJobCreator());
    }
}
