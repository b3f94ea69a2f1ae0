/*
 * Stand-in for media3's offline downloads (androidx.media3.exoplayer.offline, an AAR, not served)
 * under the renamed names the code uses: DownloadManager is DownloadTask, DefaultDownloadIndex is
 * DownloadIndex, Download is DownloadEntry (Media3Names.kt), DownloadService is DownloadServiceBase,
 * DownloadNotificationHelper is DownloadDatabase; StreamDownloads gathers the manager's current
 * downloads and the HLS probe StreamLinkResolver calls. The manager keeps its downloads in its
 * index and fetches progressive media (and the segments of an HLS media playlist) with OkHttp into
 * files under the app's files dir (downloads/), each on a background thread, and tells its
 * listeners of every state change on its own thread.
 */
package unnamed

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Message
import androidx.media3.exoplayer.offline.DownloadRequest
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

/** DefaultDownloadIndex: the downloads the manager keeps, by id, in the order they were added. */
class DownloadIndex(@JvmField val store: DownloadStore?) : DownloadStore {
    private val entries = LinkedHashMap<String, DownloadEntry>()

    override fun find(id: String): DownloadEntry? = synchronized(entries) { entries[id] }

    fun put(entry: DownloadEntry) = synchronized(entries) { entries[entry.request.id] = entry }

    fun remove(id: String) = synchronized(entries) { entries.remove(id) }

    fun all(): List<DownloadEntry> = synchronized(entries) { entries.values.toList() }

    companion object
}

/**
 * DownloadManager: keeps the downloads in [index], runs up to maxParallelDownloads of them at a
 * time and reports their changes to [listeners]. Calls from other threads reach its thread as
 * messages (the media3 numbers: 4 stop reason, 5 parallel downloads, 7 add, 8 remove, 9 remove all)
 * after pendingMessages was raised by one; the thread lowers it when the message is handled.
 */
open class DownloadTask(context: Context, @JvmField val index: DownloadIndex, @JvmField val downloaderFactory: Any?) : ua2 {
    /** DownloadManager.Listener. */
    interface Listener {
        fun onDownloadChanged(manager: DownloadTask, download: DownloadEntry, finalException: Exception?) {}
        fun onDownloadRemoved(manager: DownloadTask, download: DownloadEntry) {}
    }

    private val appContext: Context = context.applicationContext ?: context

    /** Where the downloads' files go. */
    @JvmField val downloadDir = File(appContext.filesDir, "downloads")

    @JvmField val listeners = CopyOnWriteArraySet<Listener>()

    /** Messages posted to [handler] and not handled yet. */
    @JvmField @Volatile var pendingTasks = 0

    var pendingMessages: Int
        get() = pendingTasks
        set(value) { pendingTasks = value }

    @JvmField var requirements: Any? = null
    @JvmField @Volatile var maxParallelDownloads = 3
    /** The client of the downloader factory's OkHttp builder (DownloadTaskFactory), else a plain one. */
    @JvmField var httpClient = (downloaderFactory as? DownloadTaskFactory)?.let { (it.httpClientProvider.invoke() as OkHttpClient.Builder).build() } ?: OkHttpClient()

    private val thread = HandlerThread("DownloadManager").apply { start() }
    /** The downloads run on the downloader factory's executor (or one given in its place), else on a pool of their own. */
    private val workers = (downloaderFactory as? DownloadTaskFactory)?.executor
        ?: downloaderFactory as? java.util.concurrent.Executor ?: Executors.newCachedThreadPool()
    /** The running downloads by id; changed on the manager's thread, read from any. */
    private val running = java.util.concurrent.ConcurrentHashMap<String, Fetch>()

    @JvmField val handler: Handler = Handler(thread.looper) { message -> handle(message); true }

    init {
        downloadDir.mkdirs()
        current = this
    }

    /** The downloads with their latest progress. */
    val currentDownloads: List<DownloadEntry>
        get() = index.all().map { entry -> running[entry.request.id]?.let { withProgress(entry, it) } ?: entry }

    val downloads: List<DownloadEntry> get() = currentDownloads
    val entries: List<DownloadEntry> get() = currentDownloads

    fun getDownload(id: String): DownloadEntry? = currentDownloads.firstOrNull { it.request.id == id }

    /** Whether the downloads are paused: none starts, and those running go back to the queue. */
    @Volatile private var paused = false

    override val d: MutableSet<Listener> get() = listeners
    override val l: List<DownloadEntry> get() = currentDownloads
    override val j: Int get() = 0
    override val f: Int get() = pendingTasks
    override val e: Int get() = running.size

    /** setDownloadsPaused(paused), as a message (1) to the manager's thread. */
    override fun c(paused: Boolean) = post(1, if (paused) 1 else 0, null)

    fun addListener(listener: Listener) { listeners.add(listener) }
    fun removeListener(listener: Listener) { listeners.remove(listener) }

    fun addDownload(request: DownloadRequest) = post(7, 0, request)
    fun removeDownload(id: String) = post(8, 0, id)
    fun removeAllDownloads() = post(9, 0, null)
    fun setStopReason(reason: Int, id: String?) = post(4, reason, id)
    fun setMaxParallelDownloads(count: Int) = post(5, count, null)
    fun setParallelDownloads(count: Int) = setMaxParallelDownloads(count)

    /** The requirements (network, charging) downloads wait for; this stand-in runs them whenever asked. */
    fun setRequirements(requirements: Any?) { this.requirements = requirements }

    @Synchronized
    private fun post(what: Int, arg: Int, obj: Any?) {
        pendingTasks++
        handler.obtainMessage(what, arg, 0, obj).sendToTarget()
    }

    private fun handle(message: Message) {
        when (message.what) {
            1 -> setPausedNow(message.arg1 != 0)
            4 -> setStopReasonNow(message.arg1, message.obj as String?)
            5 -> maxParallelDownloads = message.arg1.coerceAtLeast(1)
            7 -> add(message.obj as DownloadRequest)
            8 -> remove(message.obj as String)
            9 -> index.all().forEach { remove(it.request.id) }
            10 -> finished(message.obj as Fetch)
        }
        // Lowered once a download it adds has started, so the manager never looks idle in between.
        startQueued()
        if (message.what != 10) synchronized(this) { pendingTasks-- }
    }

    private fun add(request: DownloadRequest) {
        val old = index.find(request.id)
        // A download added again starts over unless it is running or stopped.
        val state = when (old?.state) {
            null, 3, 4, 5 -> 0
            2 -> 2
            else -> old.state
        }
        update(DownloadEntry(request, state, old?.stopReason ?: 0, file = fileFor(request.id)), null)
    }

    private fun remove(id: String) {
        val entry = index.find(id) ?: return
        running.remove(id)?.cancelled = true
        update(DownloadEntry(entry.request, 5, entry.stopReason, entry.contentLength, entry.bytesDownloaded, file = entry.file), null)
        fileFor(id).delete()
        index.remove(id)
        listeners.forEach { it.onDownloadRemoved(this, entry) }
    }

    private fun setStopReasonNow(reason: Int, id: String?) {
        val targets = if (id == null) index.all() else listOfNotNull(index.find(id))
        for (entry in targets) {
            if (entry.state == 3 || entry.state == 4) continue
            val state = when {
                reason != 0 -> 1
                entry.state == 1 -> 0
                else -> entry.state
            }
            if (state == 1) running.remove(entry.request.id)?.cancelled = true
            update(DownloadEntry(entry.request, state, reason, entry.contentLength, entry.bytesDownloaded, file = entry.file), null)
        }
    }

    private fun setPausedNow(paused: Boolean) {
        this.paused = paused
        if (!paused) return
        for (fetch in running.values.toList()) {
            running.remove(fetch.request.id)
            fetch.cancelled = true
            val entry = index.find(fetch.request.id) ?: continue
            update(DownloadEntry(entry.request, 0, entry.stopReason, entry.contentLength, entry.bytesDownloaded, file = entry.file), null)
        }
    }

    private fun startQueued() {
        if (paused) return
        for (entry in index.all()) {
            if (running.size >= maxParallelDownloads) return
            if (entry.state != 0 || entry.stopReason != 0) continue
            val fetch = Fetch(entry.request, fileFor(entry.request.id))
            running[entry.request.id] = fetch
            update(DownloadEntry(entry.request, 2, 0, file = fetch.file), null)
            workers.execute { fetch.run() }
        }
    }

    private fun finished(fetch: Fetch) {
        val id = fetch.request.id
        if (running[id] !== fetch) return
        val entry = index.find(id)
        if (entry == null) {
            running.remove(id)
            return
        }
        val done = fetch.error == null
        // Still counted as running while its listeners hear of its end, so that what they add in
        // turn is queued before the manager can look idle.
        update(
            DownloadEntry(entry.request, if (done) 3 else 4, entry.stopReason, fetch.contentLength.takeIf { it >= 0 } ?: fetch.bytes,
                fetch.bytes, if (done) 0 else 1, fetch.file),
            fetch.error,
        )
        running.remove(id)
    }

    private fun update(entry: DownloadEntry, error: Exception?) {
        index.put(entry)
        listeners.forEach { it.onDownloadChanged(this, entry, error) }
    }

    private fun withProgress(entry: DownloadEntry, fetch: Fetch) =
        DownloadEntry(entry.request, entry.state, entry.stopReason, fetch.contentLength, fetch.bytes, entry.failureReason, entry.file)

    private fun fileFor(id: String) = File(downloadDir, id.replace(Regex("[^A-Za-z0-9._-]"), "_"))

    /** One running download: the media at the request's address, or an HLS playlist's segments, written to [file]. */
    private inner class Fetch(@JvmField val request: DownloadRequest, @JvmField val file: File) : Runnable {
        @Volatile var bytes = 0L
        @Volatile var contentLength = -1L
        @Volatile var cancelled = false
        var error: Exception? = null

        override fun run() {
            try {
                val headers = requestHeaders(request.data)
                val url = request.uri.toString()
                file.parentFile?.mkdirs()
                FileOutputStream(file).use { out ->
                    if (isHls(request.mimeType, url)) {
                        var playlist = PlaylistParser.parse(url, fetchText(url, headers))
                        playlist.variants.maxByOrNull { it.bandwidth }?.let { playlist = PlaylistParser.parse(it.url, fetchText(it.url, headers)) }
                        for (segment in playlist.segments) fetchInto(segment.url, headers, out, false)
                    } else {
                        fetchInto(url, headers, out, true)
                    }
                }
                if (cancelled) throw IOException("Download cancelled")
            } catch (e: Exception) {
                error = e
            }
            handler.obtainMessage(10, this).sendToTarget()
        }

        private fun call(url: String, headers: Map<String, String>) =
            httpClient.newCall(Request.Builder().url(url).apply { headers.forEach { (k, v) -> header(k, v) } }.build()).execute()

        private fun fetchText(url: String, headers: Map<String, String>): String = call(url, headers).use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            response.body!!.string()
        }

        private fun fetchInto(url: String, headers: Map<String, String>, out: FileOutputStream, whole: Boolean) {
            call(url, headers).use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                val body = response.body!!
                if (whole) contentLength = body.contentLength()
                body.byteStream().use { input ->
                    val buffer = ByteArray(16 * 1024)
                    while (!cancelled) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        bytes += read
                    }
                }
            }
        }
    }

    companion object {
        /** The manager made last; StreamDownloads reads its downloads. */
        @JvmStatic var current: DownloadTask? = null

        /** The request headers the app keeps in a request's data (read by the app's EndpointSpecs.parse), if any. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun requestHeaders(data: ByteArray?): Map<String, String> =
            if (data == null || data.isEmpty()) emptyMap() else EndpointSpecs.parse(data).headers as Map<String, String>

        @JvmStatic
        fun isHls(mimeType: String?, url: String): Boolean =
            mimeType.equals("application/x-mpegURL", true) || mimeType.equals("application/vnd.apple.mpegurl", true) ||
                url.substringBefore('?').endsWith(".m3u8", true)
    }
}

/** DownloadNotificationHelper: builds the notifications of the download service. */
class DownloadDatabase(@JvmField val context: Context) {
    /**
     * buildProgressNotification(context, downloads, notMetRequirements): an ongoing notification on
     * the download channel with how far the running downloads have got together (indeterminate
     * while none knows its length), or that downloads wait for their requirements.
     */
    fun buildProgressNotification(context: Context, downloads: List<DownloadEntry>, notMetRequirements: Int): android.app.Notification {
        val running = downloads.filter { it.state == 2 }
        val known = running.filter { it.contentLength > 0 }
        val percent = if (known.isEmpty()) -1 else (known.sumOf { it.bytesDownloaded } * 100 / known.sumOf { it.contentLength }).toInt()
        val title = when {
            running.isNotEmpty() -> "Downloading"
            notMetRequirements != 0 -> "Waiting for network"
            downloads.any { it.state == 0 } -> "Queued"
            else -> "Downloads"
        }
        return android.app.Notification.Builder(context, "download_channel")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(title)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setProgress(100, percent.coerceAtLeast(0), running.isNotEmpty() && percent < 0)
            .build()
    }
}

/**
 * DownloadService: the service that keeps downloads going. Its intents carry the media3 actions;
 * those that change downloads are handed to the manager made last (DownloadTask.current).
 */
abstract class DownloadServiceBase(@JvmField val foregroundNotificationId: Int) : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = DownloadTask.current
        val id = intent?.getStringExtra("content_id")
        when (intent?.action) {
            "androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD" -> if (id != null) manager?.removeDownload(id)
            "androidx.media3.exoplayer.downloadService.action.REMOVE_ALL_DOWNLOADS" -> manager?.removeAllDownloads()
            "androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON" ->
                manager?.setStopReason(intent.getIntExtra("stop_reason", 0), id)
        }
        return START_STICKY
    }

    companion object {
        /** The manager helpers of the running services, by service class. */
        @JvmField val managerHelpers = HashMap<Any?, Any?>()
    }
}

/**
 * Merged helpers for the downloads StreamLinkResolver reads: the download manager's current
 * downloads, and the probe that fetches a link's HLS playlist.
 */
object StreamDownloads {
    /** The current downloads of the download manager (none before it is made). */
    class Downloads(@JvmField val entries: List<DownloadEntry>)

    private val client = OkHttpClient()

    @JvmStatic
    fun current(): Downloads = Downloads(DownloadTask.current?.currentDownloads ?: emptyList())

    /**
     * Fetches [url] on the IO dispatcher and parses it as an HLS playlist; a link that is not HLS
     * (by [linkType] or its address) gives null. The IV-fix options and key concern playback, not
     * the playlist's shape, and are not used here.
     */
    @JvmStatic
    fun probe(
        context: Context, url: String, linkType: String?, headers: Map<String, String>?, ivOptions: Any?,
        normalized: Boolean, key: String?, continuation: Continuation<*>,
    ): Any? {
        val hls = linkType?.lowercase()?.let { it == "hls" || it == "m3u8" || it.contains("mpegurl") } == true ||
            DownloadTask.isHls(null, url)
        if (!hls) return null
        val block: suspend CoroutineScope.() -> Any? = {
            val request = Request.Builder().url(url).apply { headers?.forEach { (k, v) -> header(k, v) } }.build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                PlaylistParser.parse(url, response.body!!.string())
            }
        }
        return CoroutineBuilders.withContext(IoDispatcherRef.io, block, continuation)
    }
}
