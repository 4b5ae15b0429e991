package fr.evromex.tools.scheduling;

/**
 * A background job run by the JobLauncher.
 */
public interface PjJob {

	enum JobResult {
		SUCCESS, RESCHEDULE, FAILURE
	}

	/**
	 * Runs the job on the calling (background) thread.
	 */
	JobResult execute();
}
