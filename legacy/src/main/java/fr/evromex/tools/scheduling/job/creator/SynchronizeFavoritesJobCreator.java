/*
 * Gives the job launcher the tag, job and config for favorites synchronization; FavoriteManager
 * passes a new instance of this creator to launcher.schedule each time it is asked to sync.
 */
package fr.evromex.tools.scheduling.job.creator;

import android.support.annotation.NonNull;

import fr.evromex.main.PJApplication;
import fr.evromex.tools.scheduling.JobConfig;
import fr.evromex.tools.scheduling.PjJob;
import fr.evromex.tools.scheduling.job.SynchronizeFavoritesJob;

/**
 * Implementation of a creator of synchronize job for favorites.
 */
public class SynchronizeFavoritesJobCreator implements PjJobCreator {

    public static final String TAG = "SynchronizeFavoritesJob";

    /**
     * @see PjJobCreator
     */
    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * @see PjJobCreator
     */
    @NonNull
    @Override
    public PjJob create() {
        // The job gets the application context, so it holds no reference to any activity.
        return new SynchronizeFavoritesJob(PJApplication.getApplication().getApplicationContext());
    }

    /**
     * @see PjJobCreator
     */
    @NonNull
    @Override
    public JobConfig getJobConfig() {
        JobConfig.Builder builder = new JobConfig.Builder();
        // Same window, update-current and persistence settings as the draft review creator, plus a
        // connected-network requirement, since the job sends favorites to the server.
        return builder.setRequiresNetworkConnected(true).setExecutionWindow(1_000L, 30_000L).setUpdateCurrent(true).setPersisted(true).build();
    }
}
