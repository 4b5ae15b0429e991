package fr.evromex.tools.scheduling.job.creator;

import android.support.annotation.NonNull;

import fr.evromex.tools.scheduling.JobConfig;
import fr.evromex.tools.scheduling.PjJob;

/**
 * Interface used to create job of a given type.
 *
 */
public interface PjJobCreator {

    /**
     * Getter for the tag under which this job is configured.
     *
     * @return The Tag for this Job
     */
    @NonNull
    String getTag();


    /**
     * This creator method shall create the Job specific implementation.
     *
     * @return The job specific implementation.
     */
    @NonNull
    PjJob create();

    /**
     * Get the Job configuration for this JobCreator.
     *
     * @return The JobConfiguration
     */
    @NonNull
    JobConfig getJobConfig();
}
