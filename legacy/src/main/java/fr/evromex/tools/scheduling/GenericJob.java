/*
 * Adapts a PjJob to the Evernote job library by running it and converting its result into the
 * library's Result.
 */
package fr.evromex.tools.scheduling;

import android.support.annotation.NonNull;

import com.evernote.android.job.Job;

class GenericJob extends Job {

    @NonNull
    private PjJob job;

    GenericJob(@NonNull final PjJob job) {
        this.job = job;
    }

    @Override
    @NonNull
    protected Result onRunJob(Params params) {
        PjJob.JobResult jobResult = job.execute();

        Result result;
        // RESCHEDULE and SUCCESS map one to one; every other JobResult value is reported as
        // FAILURE.
        switch (jobResult) {
            case RESCHEDULE:
                result = Result.RESCHEDULE;
                break;
            case SUCCESS:
                result = Result.SUCCESS;
                break;
            default:
                result = Result.FAILURE;
        }
        return result;
    }
}
