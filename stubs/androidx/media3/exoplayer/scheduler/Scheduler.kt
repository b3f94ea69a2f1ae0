/*
 * Stand-in for androidx.media3.exoplayer.scheduler.Scheduler and PlatformScheduler (media3 is an
 * AAR, not served here): what restarts a download service once its requirements are met; the
 * platform's keeps its job id.
 */
package androidx.media3.exoplayer.scheduler

interface Scheduler

class PlatformScheduler(@JvmField val context: android.content.Context, @JvmField val jobId: Int) : Scheduler
