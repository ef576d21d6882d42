package app.actions;

import android.app.job.JobParameters;

/**
 * Starts the work of a scheduled job; the answer tells whether the job goes on after the call.
 */
public interface JobHandler {
    /**
     * true keeps the job running past this call; false ends it on return.
     */
    boolean scheduleTask(JobParameters params);
}
