/*
 * Schedules jobs with the Evernote JobManager and rebuilds them when the library asks for them by
 * tag. schedule copies a creator's JobConfig into a JobRequest, while PjJobProvider, registered
 * with the manager in the constructor, maps a tag to its creator and wraps the created PjJob in a
 * GenericJob.
 */
package fr.evromex.tools.scheduling;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import fr.evromex.tools.scheduling.job.creator.DraftReviewJobCreator;
import fr.evromex.tools.scheduling.job.creator.PjJobCreator;
import fr.evromex.tools.scheduling.job.creator.SynchronizeFavoritesJobCreator;

import java.util.HashMap;
import java.util.Map;

public class JobLauncher {

    private PjJobProvider provider;
    private JobManager jobManager;

    public JobLauncher(@NonNull final Context context) {
        this.provider = new PjJobProvider();
        this.jobManager = JobManager.create(context);
        // Registered here, before any schedule call, so the manager has a creator available for
        // every request it runs.
        jobManager.addJobCreator(provider);
    }


    public void schedule(@NonNull final PjJobCreator jobCreator) {
        jobManager.schedule(buildRequest(jobCreator));
    }


    @NonNull
    private JobRequest buildRequest(@NonNull final PjJobCreator jobCreator) {
        final JobConfig jobConfig = jobCreator.getJobConfig();
        JobRequest.Builder builder = new JobRequest.Builder(jobCreator.getTag())
                .setPersisted(jobConfig.isPersisted())
                .setRequirementsEnforced(jobConfig.isRequirementsEnforced())
                .setRequiresCharging(jobConfig.isRequiresCharging())
                .setUpdateCurrent(jobConfig.isUpdateCurrent())
                .setRequiredNetworkType(jobConfig.isRequiresNetworkConnected() ?
                        JobRequest.NetworkType.CONNECTED : JobRequest.NetworkType.ANY);

        // Periodic and windowed scheduling exclude each other: with an interval above zero the
        // window is ignored, otherwise the start and end values are used.
        if (jobConfig.isPeriodic()) {
            builder.setPeriodic(jobConfig.getIntervalMs());
        } else {
            builder.setExecutionWindow(jobConfig.getStartMs(), jobConfig.getEndMs());
        }
        return builder.build();
    }


    static final class PjJobProvider implements JobCreator {

        private Map<String, PjJobCreator> creators;

        PjJobProvider() {
            this.creators = new HashMap<>();

            //Register the creators.
            creators.put("SynchronizeFavoritesJob", new SynchronizeFavoritesJobCreator());
            // Keys must equal the tag each creator returns from getTag, since the request is built
            // with that tag and the manager passes it back to create.
            creators.put("DraftReviewJobCreator-JOB-TAG", new DraftReviewJobCreator());
        }

        @Override
        public Job create(String s) {
            final PjJobCreator creator = creators.get(s);
            return new GenericJob(creator.create());
        }
    }
}
