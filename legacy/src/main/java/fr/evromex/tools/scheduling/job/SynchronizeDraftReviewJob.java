package fr.evromex.tools.scheduling.job;

import android.support.annotation.NonNull;

import fr.evromex.app.ServiceLocator;
import fr.evromex.tools.scheduling.PjJob;

/**
 * Implementation of a synchronization job of review stored in Database.
 *
 */
public class SynchronizeDraftReviewJob implements PjJob {

    /**
     * Static factory
     *
     * @return A new PjJob implementation
     */
    @NonNull
    public static SynchronizeDraftReviewJob create() {
        return new SynchronizeDraftReviewJob();
    }

    /**
     * @see PjJob
     */
    @Override
    @NonNull
    public JobResult execute() {
        // Any exception thrown by the synchronization is swallowed and reported as FAILURE, so the
        // job never propagates an error to the scheduler.
        try {
            ServiceLocator.create().findContributionManager().getReviewManager().synchronize();
            return PjJob.JobResult.SUCCESS;
        } catch (Exception e) {
            return PjJob.JobResult.FAILURE;
        }
    }
}
