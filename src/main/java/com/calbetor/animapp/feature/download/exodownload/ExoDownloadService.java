/*
 * Component that, on creation, initializes a lazily injected helper, builds a
 * DownloadProgressTracker from the manager returned by ExoDownloadHelper and a lazily obtained
 * repository, starts it, and launches a suspend block on its own scope. On destruction it cancels
 * the tracker's job and removes its listener from the manager's listener list. It clears both
 * fields, so a repeated onDestroy skips that work.
 */
package com.calbetor.animapp.feature.download.exodownload;

import android.os.Build;

import java.util.concurrent.CancellationException;

import unnamed.TableInfoReader;
import unnamed.LazyValue;
import unnamed.IoScheduler;
import unnamed.DownloadProgressTracker;
import unnamed.AppScope;
import unnamed.ExoDownloadHelper;
import unnamed.DispatcherHolder;
import unnamed.InjectProvider;
import unnamed.DpUtils;
import unnamed.AppInitializer;
import unnamed.TaskJobImpl;
import unnamed.DownloadServiceBase;
import unnamed.BoundaryAdapter;
import unnamed.TaskJob;
import unnamed.DownloadWorker;
import unnamed.LazyMode;
import unnamed.SuspendBlock;
import unnamed.DownloadTask;
import unnamed.DefaultScheduler;
import unnamed.DownloadRepository2;
import unnamed.KoinHolder;
import unnamed.CoroutineLauncher;

public final class ExoDownloadService extends DownloadServiceBase implements KoinHolder {
    public static final int DEFAULT_FLAGS = 0;

    public final LazyValue downloadCache;

    public DownloadProgressTracker downloadManager;
    public DownloadWorker downloadListener = null;

    public final LazyValue databaseProvider;
    public final LazyValue notificationHelper;
    public final AppScope scope;

    public ExoDownloadService() {
        // Passes 0 to the base constructor on API level 34 and newer, and 1 on older releases.
        super(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? 0 : 1);
        InjectProvider cacheProvider = new InjectProvider(this, 10);
        LazyMode mode = LazyMode.SYNCHRONIZED;
        // Each of the three lazy values is created once, in SYNCHRONIZED mode, on its first
        // getValue call rather than in the constructor.
        downloadCache = DpUtils.lazy(mode, cacheProvider);
        databaseProvider = DpUtils.lazy(mode, new InjectProvider(this, 11));
        notificationHelper = DpUtils.lazy(mode, new InjectProvider(this, 12));
        DefaultScheduler defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // Scope built on the IO dispatcher; onCreate launches its block here.
        scope = TableInfoReader.createScope(IoScheduler.dispatcher);
    }

    @Override
    public final void onCreate() {
        ((AppInitializer) notificationHelper.getValue()).initialize();
        super.onCreate();
        ExoDownloadHelper helper = ExoDownloadHelper.INSTANCE;
        DownloadTask manager = ExoDownloadHelper.getManager();
        DownloadRepository2 repository = (DownloadRepository2) downloadCache.getValue();
        DownloadProgressTracker tracker = new DownloadProgressTracker(manager, repository);
        // The tracker is started before it is stored; onDestroy reaches its job only through this
        // field.
        tracker.start();
        downloadManager = tracker;
        SuspendBlock block = new SuspendBlock(this, null, 28);
        // The block receives this instance and runs on the IO-backed scope.
        CoroutineLauncher.launch(scope, null, null, block, 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DownloadProgressTracker tracker = this.downloadManager;
        if (tracker != null) {
            Object[] args = new Object[0];
            BoundaryAdapter.debugWithArgs(args);
            TaskJob job = (TaskJobImpl) tracker.job;
            if (job != null) {
                // A null cause cancels the job without a specific exception.
                job.cancel((CancellationException) null);
            }
        }
        // Cleared so that a second onDestroy skips the cancel.
        this.downloadManager = null;
        DownloadWorker listener = this.downloadListener;
        if (listener != null) {
            try {
                ExoDownloadHelper helper = ExoDownloadHelper.INSTANCE;
                // Any Throwable here, including one from getManager, is swallowed so teardown
                // still reaches the reset below.
                ExoDownloadHelper.getManager().listeners.remove(listener);
            } catch (Throwable ignored) {
            }
        }
        this.downloadListener = null;
    }
}
