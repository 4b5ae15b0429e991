/*
 * Supplies the job launcher with a fixed tag, a new SynchronizeDraftReviewJob on each call to
 * create, and a persisted job config. The job it builds catches any exception from synchronization
 * and reports FAILURE instead of throwing.
 */
package fr.evromex.tools.scheduling.job.creator;

import android.support.annotation.NonNull;

import fr.evromex.tools.scheduling.JobConfig;
import fr.evromex.tools.scheduling.PjJob;
import fr.evromex.tools.scheduling.job.SynchronizeDraftReviewJob;

/**
 * Implementation of a creator of synchronize job for Reviews.
 *
 */
public class DraftReviewJobCreator implements PjJobCreator {

    public static final String TAG = "DraftReviewJobCreator-JOB-TAG";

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
        return new SynchronizeDraftReviewJob();
    }

    /**
     * @see PjJobCreator
     */
    @NonNull
    @Override
    public JobConfig getJobConfig() {
        JobConfig.Builder builder = new JobConfig.Builder();
        // Unlike the favorites creator, no network requirement is set here; the execution window
        // bounds passed are 1 000 and 30 000.
        return builder.setExecutionWindow(1_000L, 30_000L).setUpdateCurrent(true).setPersisted(true).build();
    }
}
