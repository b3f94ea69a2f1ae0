package com.calbetor.animapp.feature.download.runtime

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.animofan.animofanapp.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.launch
import unnamed.AppInitializer
import unnamed.DownloadController
import unnamed.DownloadEngine
import unnamed.DownloadRepository2
import unnamed.DownloadWorker
import unnamed.ExoDownloadHelper
import unnamed.au1
import unnamed.b44
import unnamed.bv7
import unnamed.ez1
import unnamed.fz3
import unnamed.gp0
import unnamed.gp5
import unnamed.hh1
import unnamed.i40
import unnamed.ib0
import unnamed.ju3
import unnamed.ls7
import unnamed.np7
import unnamed.ti4
import unnamed.u
import unnamed.ua2
import unnamed.ys
import unnamed.zb4
import unnamed.appDatabase
import unnamed.db
import unnamed.findPendingDownload

/**
 * Runs downloads as a job. Controller, observer, watcher and scope stay in nullable fields so
 * cleanupDownloads can stop and clear each one.
 */
class DownloadUserInitiatedJobService :
    JobService(),
    zb4 {
    private var serviceScope: gp0? = null
    private var downloadController: DownloadController? = null
    private var downloadObserver: DownloadWorker? = null
    private var stopWatcherJob: ls7? = null
    private val database: Lazy<DownloadRepository2> = ju3.E(ti4.SYNCHRONIZED, ib0(this, 7))
    private val downloadRepositoryLazy: Lazy<DownloadEngine> = ju3.E(ti4.SYNCHRONIZED, ib0(this, 8))
    private val notificationHelperLazy: Lazy<AppInitializer> = ju3.E(ti4.SYNCHRONIZED, ib0(this, 9))
    /**
     * jobFinished and notification updates are posted here from coroutine code.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Claimed through compareAndSet(false, true). Only the first path to flip it finishes the job,
     * so jobFinished is called at most once per run.
     */
    private val stopRequested = AtomicBoolean(false)

    /** The download engine, as the job's start (runDownloadJob) names it. */
    val repository: Lazy<DownloadEngine> get() = downloadRepositoryLazy

    /** completeJob in the form runDownloadJob calls it. */
    suspend fun completeJob(parameters: JobParameters, downloadManager: ua2) = completeJob(this, parameters, downloadManager)

    override fun onStartJob(parameters: JobParameters): Boolean {
        // setNotification needs API 34. Returning false on older versions tells the system no work
        // continues.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return false
        }

        // Cleared so that a stop from an earlier run does not block this run from finishing.
        stopRequested.set(false)
        val scope =
            bv7.e(
                gp5.i() + ez1.c,
            )
        serviceScope = scope
        return runCatching {
            notificationHelperLazy.value.initialize()
            i40.o(
                this@DownloadUserInitiatedJobService,
                "download_channel",
                R.string.exo_download_notification_channel_name,
            )
            // Get the download manager.
            val downloadManager = ExoDownloadHelper.getManager()
            // The notification is attached before any download work starts.
            showForegroundNotification(
                parameters = parameters,
                downloadManager = downloadManager,
            )

            val worker =
                DownloadWorker(
                    context = this@DownloadUserInitiatedJobService,
                    database = ExoDownloadHelper.getDatabase(this@DownloadUserInitiatedJobService),
                    databaseRepository = database.value,
                    offlineRepository = downloadRepositoryLazy.value,
                    scope = scope,
                    onDownloadsComplete =
                        ys(scope, this@DownloadUserInitiatedJobService, parameters, downloadManager, 2),
                )
            downloadObserver = worker
            // Listen for download changes
            downloadManager.d.add(worker)

            val controller =
                DownloadController(downloadManager = downloadManager, databaseRepository = database.value).apply {
                    start()
                }
            downloadController = controller
            // c(false) here pairs with c(true) in cleanupDownloads when resources are released.
            downloadManager.c(false)
            scope.launch(block = u(this@DownloadUserInitiatedJobService, null, 27))
            // Watch for download completion
            stopWatcherJob =
                scope.launch {
                    retryUntilConnected(
                        service = this@DownloadUserInitiatedJobService,
                        jobParameters = parameters,
                        downloadManager = downloadManager,
                    )
                }
            // Return true so that the system knows that the JobService is still running.
            true
        }.getOrElse { error ->
            np7.I()
            // Undoes whatever setup finished before the failure. Returning false ends the job.
            cleanupDownloads(shouldRelease = false)
            false
        }
    }

    override fun onStopJob(jobParameters: JobParameters): Boolean {
        // Called when the job's stop conditions (e.g., network) are no longer met, or user stopped.
        stopRequested.set(true)

        // Pause ongoing downloads and release resources
        cleanupDownloads(shouldRelease = true)
        // The result tells the system whether to reschedule. A stop by the user returns false, and
        // any other reason returns true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Only skip rescheduling when the user explicitly stopped the job
            jobParameters.stopReason != android.app.job.JobParameters.STOP_REASON_USER
        } else {
            true // Always reschedule on older APIs
        }
    }

    /**
     * Each field is nulled after use, so a second call finds nothing left to stop. Only
     * shouldRelease calls c(true), and a failure there is swallowed.
     */
    private fun cleanupDownloads(shouldRelease: Boolean) {
        // Cancel the stop watcher
        stopWatcherJob?.cancel()
        stopWatcherJob = null

        // Stop the download controller
        downloadController?.let { controller ->
            np7.s()
            controller.job?.cancel()
        }
        downloadController = null

        // Remove observer
        runCatching {
            // If removal throws, the observer reference is still cleared below.
            downloadObserver?.let { ExoDownloadHelper.getManager().d.remove(it) }
        }
        downloadObserver = null

        if (shouldRelease) {
            runCatching {
                ExoDownloadHelper.getManager().c(true)
            }.onFailure {
                np7.I()
            }
        }

        // Cancel service scope
        serviceScope?.let { scope ->
            bv7.q(scope, null)
        }
        serviceScope = null
    }

    /**
     * Uses notification id 1 on every call, so repeated calls update one notification. The REMOVE
     * policy removes it when the job ends.
     */
    private fun showForegroundNotification(
        parameters: JobParameters,
        downloadManager: ua2,
    ) {
        val notification =
            ExoDownloadHelper.getDatabase(this@DownloadUserInitiatedJobService).buildProgressNotification(
                this@DownloadUserInitiatedJobService,
                downloadManager.l,
                downloadManager.j,
            )
        setNotification(
            parameters,
            1,
            notification,
            JobService.JOB_END_NOTIFICATION_POLICY_REMOVE,
        )
    }

    companion object {
        private const val FLAG_NONE = 0

        /**
         * Polls once per second while the coroutine is active, and refreshes the notification on
         * the main thread on each pass.
         */
        private suspend inline fun retryUntilConnected(
            service: DownloadUserInitiatedJobService,
            jobParameters: JobParameters,
            downloadManager: ua2,
        ) {
            val handler = service.mainHandler
            while (fz3.y(coroutineContext)) {
                handler.post { service.showForegroundNotification(parameters = jobParameters, downloadManager = downloadManager) }
                if (service.canFinishJob(manager = downloadManager)) {
                    // If onStopJob or completeJob already claimed the flag, the loop exits without
                    // finishing the job again.
                    if (!service.stopRequested.compareAndSet(false, true)) {
                        break
                    }
                    service.cleanupDownloads(shouldRelease = false)
                    // false means the finished job is not rescheduled.
                    handler.post { service.jobFinished(jobParameters, false) }
                    break
                }
                b44.r(1000L)
            }
        }

        /**
         * Uses the same checks and flag claim as the watcher loop. Whichever reaches the flag
         * first calls jobFinished; the other returns.
         */
        suspend fun completeJob(
            service: DownloadUserInitiatedJobService,
            parameters: JobParameters,
            downloadManager: ua2,
        ) {
            if (!service.canFinishJob(manager = downloadManager)) {
                return
            }
            if (!service.stopRequested.compareAndSet(false, true)) {
                return
            }
            service.cleanupDownloads(shouldRelease = false)
            service.mainHandler.post {
                service.jobFinished(parameters, false)
            }
        }
    }

    private suspend fun canFinishJob(manager: ua2): Boolean {
        // A download moves from the queue (pending) to its source being resolved (counted) to the
        // manager (f or e), so each is read before the next: a download that moves on in between
        // is seen where it went. Read the other way round, a download claimed between two reads
        // was seen nowhere, and the job finished while it started.
        // The job can finish only when no pending download is found.
        if (database.value.findPendingDownload() != null) {
            return false
        }

        // Any rows counted here keep the job running
        val count =
            hh1.S(au1(22), database.value.appDatabase.getVideoDownloadDao().db, true, false)
        // Any counted row keeps the job running.
        if ((count as Number).toInt() > 0) {
            return false
        }

        // A nonzero f or e keeps the job running.
        return manager.f == FLAG_NONE && manager.e == FLAG_NONE
    }
}
