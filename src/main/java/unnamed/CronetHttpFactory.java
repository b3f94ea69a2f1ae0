/*
 * Builds an HTTP source factory by trying each enabled Cronet provider in sorted order and taking
 * the first one that builds an engine. If none builds, it falls back to an OkHttp client built
 * from the caller's builder with fixed timeouts. Either way, a non-empty header map is then
 * applied to the chosen factory. The Cronet engine runs on its own new single-thread executor.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;

public final class CronetHttpFactory {
    public static SharedHttpState INSTANCE;

    public static HttpSourceFactory createEngine(Context context, OkHttpClient.Builder builder, Map map, int flags) {
        HttpSourceFactory factory = null;
        // When bit 16 of flags is set, the caller's map is dropped and EmptyMapping.INSTANCE is
        // used instead.
        if ((flags & 16) != 0) {
            map = EmptyMapping.INSTANCE;
        }
        // These getClass calls throw NullPointerException on a null context or builder before any
        // provider is queried.
        context.getClass();
        builder.getClass();
        ArrayList arrayList = new ArrayList(CronetProvider.getAllProviders(context.getApplicationContext()));
        // The list is walked from the end so that removing an entry never shifts an index still to
        // be visited. Disabled providers and the one named Fallback-Cronet-Provider are dropped.
        int size = arrayList.size() - 1;
        while (true) {
            if (size < 0) {
                break;
            }
            if (!((CronetProvider) arrayList.get(size)).isEnabled() || "Fallback-Cronet-Provider".equals(((CronetProvider) arrayList.get(size)).getName())) {
                arrayList.remove(size);
            }
            size--;
        }
        Collections.sort(arrayList, new ComparatorKind(17));
        CronetEngine engine = null;
        // A SecurityException or UnsatisfiedLinkError is logged and the next provider is tried.
        // The first successful build ends the loop, and any other exception propagates.
        for (int index = 0; index < arrayList.size(); index++) {
            String name = ((CronetProvider) arrayList.get(index)).getName();
            try {
                engine = ((CronetProvider) arrayList.get(index)).createBuilder().build();
                TypeArgs.debug("CronetUtil", "CronetEngine built using " + name);
                break;
            } catch (SecurityException unused) {
                TypeArgs.warn("CronetUtil", "Failed to build CronetEngine. Please check that the process has android.permission.ACCESS_NETWORK_STATE.");
            } catch (UnsatisfiedLinkError unused2) {
                TypeArgs.warn("CronetUtil", "Failed to link Cronet binaries. Please check that native Cronet binaries arebundled into your app.");
            }
        }
        if (engine == null) {
            TypeArgs.warn("CronetUtil", "CronetEngine could not be built.");
        } else {
            factory = new CronetSourceFactory(engine, Executors.newSingleThreadExecutor());
        }
        // This path runs when no provider remained or every build failed. The caller's builder is
        // changed in place: connect 8000 ms, read 10000 ms, write 8000 ms.
        if (factory == null) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            builder.connectTimeout(8000L, timeUnit);
            builder.readTimeout(10000L, timeUnit);
            builder.writeTimeout(8000L, timeUnit);
            factory = new OkHttpSourceFactory(new OkHttpClient(builder));
        }
        // Headers are applied only when the map has entries, so an empty map leaves the factory
        // untouched.
        if (!map.isEmpty()) {
            factory.applyHeaders(map);
        }
        return factory;
    }
}
