package unnamed

import org.koin.core.context.GlobalContext

/**
 * The `by inject()` initializers of ExoDownloadService: kind 10 gives the download repository,
 * 11 the download engine, 12 the download scheduler (AppInitializer). [owner] is the injecting
 * component.
 */
class InjectProvider(@JvmField val owner: Any?, @JvmField val kind: Int) : Thunk {
    override fun invoke(): Any? {
        val type = when (kind) {
            10 -> DownloadRepository2::class
            11 -> DownloadEngine::class
            else -> AppInitializer::class
        }
        return GlobalContext.get().get<Any?>(type, null, null)
    }
}

/**
 * Suspend blocks launched by the download service and the push service: kind 28 is the download
 * service's start: it asks the download engine (DownloadObserver) to start the queued downloads;
 * kind 15 shows a push (SwitchRunnable 19): the NotificationModel [owner]'s image, loaded when it
 * has one, and the notification through the push service [second]'s NotificationHelper.
 */
class SuspendBlock(@JvmField val owner: Any?, @JvmField val second: Any?, completion: Any?, @JvmField val kind: Int) :
    (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>) -> Any? {
    constructor(owner: Any?, completion: Any?, kind: Int) : this(owner, null, completion, kind)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        if (kind == 15) {
            val model = owner as com.calbetor.animapp.model.NotificationModel
            val service = second as com.calbetor.animapp.firebase.MyFirebaseMessagingService
            NotificationHelper(service, service.appContainer).showNotification(loadBitmap(model.image), model)
            return Unit
        }
        GlobalContext.getOrNull()?.getOrNull<DownloadObserver>()?.notifyDownloadsChanged()
        return Unit
    }

    /** The image at [url], or null when there is none or it doesn't load. */
    private fun loadBitmap(url: String?): android.graphics.Bitmap? = url?.takeIf { it.isNotBlank() }?.let {
        runCatching {
            okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(it).build()).execute().use { response ->
                response.body?.bytes()?.let { bytes -> android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
            }
        }.getOrNull()
    }
}
