/*
 * Builds one of many values on demand, chosen by the kind fixed at construction. Nothing is cached
 * here, so each invoke creates new objects such as the Handler, the char buffer and the download
 * task. The download task, however, reuses an executor and a database provider kept in static
 * fields. Kinds 0 to 15 describe packaged drawable resources, 24 assembles a download task, 25 and
 * 26 look up SQLite methods by reflection, and any unmatched kind yields a WeekDay enum
 * serializer. The reflective kinds return null on any Throwable instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.database.StandaloneDatabaseProvider;

import com.calbetor.animapp.network.response.EpisodesResponse;
import com.calbetor.animapp.network.response.EpisodesWallResponse;
import com.inmobi.media.Ej;
import com.inmobi.media.G0;

import io.ktor.util.date.WeekDay;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ServiceProvider implements Thunk {
    public final int kind;

    public ServiceProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object result = null;
        switch (i) {
            // Kinds 0 to 15 each return a new DrawableResource that pairs a drawable id with one
            // entry built by itemsOf from two -1L values and the resource file path.
            case 0:
                return new DrawableResource("drawable:ic_subscriptions_icon", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.account.subscriptions.generated.resources/drawable/ic_subscriptions_icon.xml"));
            case 1:
                return new DrawableResource("drawable:badge_first", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.community.leaderboard.generated.resources/drawable/badge_first.png"));
            case 2:
                return new DrawableResource("drawable:fb_icon", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.account.auth.generated.resources/drawable/fb_icon.png"));
            case 3:
                return new DrawableResource("drawable:ic_splash_profile", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.account.profile.generated.resources/drawable/ic_splash_profile.png"));
            case 4:
                return new DrawableResource("drawable:badge_five", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.community.leaderboard.generated.resources/drawable/badge_five.png"));
            case 5:
                return new DrawableResource("drawable:google_icon", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.account.auth.generated.resources/drawable/google_icon.png"));
            case 6:
                return new DrawableResource("drawable:profile1", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.account.profile.generated.resources/drawable/profile1.png"));
            case 7:
                return new DrawableResource("drawable:badge_four", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.community.leaderboard.generated.resources/drawable/badge_four.png"));
            case 8:
                return new DrawableResource("drawable:ic_splash", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.account.auth.generated.resources/drawable/ic_splash.png"));
            case 9:
                return new DrawableResource("drawable:badge_nine", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.community.leaderboard.generated.resources/drawable/badge_nine.png"));
            case 10:
                return new DrawableResource("drawable:profilepic2", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.account.profile.generated.resources/drawable/profilepic2.png"));
            case 11:
                return new DrawableResource("drawable:badge_second", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.community.leaderboard.generated.resources/drawable/badge_second.png"));
            case 12:
                return new DrawableResource("drawable:badge_seven", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.community.leaderboard.generated.resources/drawable/badge_seven.png"));
            case 13:
                return new DrawableResource("drawable:badge_six", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.community.leaderboard.generated.resources/drawable/badge_six.png"));
            case 14:
                return new DrawableResource("drawable:badge_ten", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.community.leaderboard.generated.resources/drawable/badge_ten.png"));
            case 15:
                return new DrawableResource("drawable:badge_third", FloatUtil.itemsOf(-1L, -1L, "composeResources/animetube.feature.community.leaderboard.generated.resources/drawable/badge_third.png"));
            case 16:
                // Each call creates a new Handler bound to the main thread's Looper.
                return new Handler(Looper.getMainLooper());
            case 17:
                return Ej.A();
            case 18:
                return Ej.C();
            case 19:
                return Ej.f();
            case 20:
                char[] chars = CharTable.chars;
                return null;
            case 21:
                // A fresh two-char buffer on every call.
                return new char[2];
            case 22:
                return EpisodesResponse.videoModelSerializer();
            case 23:
                return EpisodesWallResponse.videoModelSerializer();
            case 24:
                // Builds a download task from a download index, a media cache for the context, the
                // shared executor and a reference to an HTTP client builder.
                ExoDownloadHelper exoDownloadHelper = ExoDownloadHelper.INSTANCE;
                Context context = ComposeUtils.appContext;
                // Requires both ComposeUtils.appContext and ExoDownloadHelper.manager to be set.
                // Otherwise ErrorUtils.error is called with the message, and result, still null,
                // is returned if that call returns.
                if (context != null) {
                    if (ExoDownloadHelper.manager != null) {
                        // The six-thread pool is created on first use and kept in
                        // ExoDownloadHelper.executor, so later calls share it.
                        if (ExoDownloadHelper.executor == null) {
                            ExoDownloadHelper.executor = Executors.newFixedThreadPool(6);
                        }
                        ExecutorService executorService2 = ExoDownloadHelper.executor;
                        executorService2.getClass();
                        Object taskCompanion = DownloadTask.Companion;
                        Object indexCompanion = DownloadIndex.Companion;
                        // Creates the database provider from appContext on first use and caches it
                        // in the static CronetHttpFactory.INSTANCE, which the DownloadIndex below
                        // then wraps.
                        if (CronetHttpFactory.INSTANCE == null) {
                            Context context2 = ComposeUtils.appContext;
                            if (context2 == null) {
                                ErrorUtils.error("DownloadContext is not initialized. Call initialize() before accessing downloads.");
                                return result;
                            }
                            CronetHttpFactory.INSTANCE = new StandaloneDatabaseProvider(context2);
                        }
                        DownloadStore downloadStore = CronetHttpFactory.INSTANCE;
                        downloadStore.getClass();
                        DownloadIndex downloadIndex = new DownloadIndex(downloadStore);
                        Context applicationContext = context.getApplicationContext();
                        applicationContext.getClass();
                        MediaCache cache = MediaCaches.forContext(context);
                        // Hands createOkHttpBuilder to the factory as a reference bound to the
                        // helper instance, rather than calling it here.
                        BoundMethodReference builderReference = new BoundMethodReference(0, 0, ExoDownloadHelper.class, exoDownloadHelper, "createOkHttpBuilder", "createOkHttpBuilder()Lokhttp3/OkHttpClient$Builder;");
                        DownloadTask downloadTask = new DownloadTask(context, downloadIndex, new DownloadTaskFactory(applicationContext, cache, executorService2, builderReference));
                        // Limits the task to 3 parallel downloads, while the executor given to its
                        // factory has 6 threads.
                        downloadTask.setParallelDownloads(3);
                        result = downloadTask;
                    } else {
                        ErrorUtils.error("ExoDownloadHelper not initialized. Call initialize() before accessing downloads.");
                    }
                } else {
                    ErrorUtils.error("DownloadContext is not initialized. Call initialize() before accessing downloads.");
                }
                return result;
            case 25:
                try {
                    // Looks up getThreadSession declared on SQLiteDatabase, whatever its access,
                    // and makes it callable. If the lookup or setAccessible throws, null is
                    // returned.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 26:
                try {
                    String[] names = DatabaseHolder.NAMES;
                    // Takes the method from DatabaseHolder's lazy value and searches its return
                    // type for beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal). A null method, a null return type, a missing overload
                    // or any throw gives null.
                    Method method = (Method) DatabaseHolder.threadSessionMethod.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                    return null;
                } catch (Throwable unused2) {
                    return null;
                }
            case 27:
                return G0.a();
            case 28:
                return G0.b();
            default:
                // Any kind outside 0 to 28, negatives included, ends here and builds an enum
                // serializer named with WeekDay's fully qualified name.
                WeekDay[] values = WeekDay.values();
                values.getClass();
                return new EnumValuesSerializer("io.ktor.util.date.WeekDay", values);
        }
    }
}
