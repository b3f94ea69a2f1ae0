/*
 * Stand-in for the Firebase transport runtime's JobInfoSchedulerService (not served): the job
 * service that uploads queued events; here it has none to upload and finishes each job. a is the
 * count of jobs it has run.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters
import android.app.job.JobService

class JobInfoSchedulerService : JobService() {
    override fun onStartJob(params: JobParameters): Boolean {
        a++
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean = false

    companion object {
        @JvmField var a = 0
    }
}
