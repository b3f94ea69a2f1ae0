package unnamed;

import android.content.Context;

public final class AppInitializer {
    public final Context context;
    public final DownloadStore config;
    public final DownloadQueue2 listener;
    public boolean initialized;
    public boolean registered;


    public AppInitializer(Context context, DownloadStore config, Cache cache, DownloadQueue2 listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
    }


    /**
     * Synchronized and guarded by initialized, so repeated or concurrent calls set up the helper
     * once. The flag is set last, so a call that throws leaves it false.
     */
    public final synchronized void initialize() {
        if (this.initialized) {
            return;
        }
        Context applicationContext = this.context.getApplicationContext();
        applicationContext.getClass();
        DownloadStore config = this.config;
        ExoDownloadHelper exoDownloadHelper = ExoDownloadHelper.INSTANCE;
        Context applicationContext2 = applicationContext.getApplicationContext();

        // Only the application context is stored statically, so no Activity is held through it.
        ComposeUtils.appContext = applicationContext2;
        ExoDownloadHelper.manager = config;
        ExoDownloadHelper exoDownloadHelper2 = ExoDownloadHelper.INSTANCE;
        ExoDownloadHelper.getManager();
        this.initialized = true;
    }

    /**
     * Not synchronized. register runs on every call and only initialize is guarded. listener must
     * be a DownloadQueueImpl or the cast throws.
     */
    public final void initializeWithListener() {
        initialize();
        Context applicationContext = this.context.getApplicationContext();
        applicationContext.getClass();
        ((DownloadQueueImpl) this.listener).register(applicationContext);
    }

    /** Whether the download service or job was started (the engine sets it once, under this lock). */
    public final boolean isStarted() {
        return this.registered;
    }

    public final void setStarted(boolean started) {
        this.registered = started;
    }

    /**
     * Marks the download service or job stopped (under the engine's lock), so the next start runs
     * it again under the download requirements set after this call.
     */
    public final synchronized void stop() {
        this.registered = false;
    }

    /** The download queue's starter (the listener): it starts the download service or job. */
    public final DownloadQueue2 getStarter() {
        return this.listener;
    }

    /** Sets the downloads up and makes sure the queue's listener is registered with their manager. */
    public final void ensureStarted() {
        initializeWithListener();
    }
}
