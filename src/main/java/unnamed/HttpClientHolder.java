/*
 * Builds, once at class load, a shared OkHttp builder with 15-second read and write timeouts, a
 * 40-second connect timeout, a TLSv1.2 socket factory tied to AppTrustManager, and AppInterceptor
 * instances. It also creates a LazyValue for DNS resolution. getInstance wraps the shared builder
 * in a new CertificateClient.
 */
package unnamed;

import android.content.Context;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;

public abstract class HttpClientHolder {
    public static final LazyValue dnsResolver;

    /**
     * This is a Builder, not a built client, and each CertificateClient receives this same mutable
     * builder.
     */
    public static final OkHttpClient.Builder client;


    static {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.writeTimeout(15L, timeUnit);
            builder.readTimeout(15L, timeUnit);
            builder.connectTimeout(40L, timeUnit);
            builder.addInterceptor(new AppInterceptor(0));

            AppTrustManager trustManager = new AppTrustManager();

            SSLContext instance = SSLContext.getInstance("TLSv1.2");
            // With no key managers the context presents no client certificate, and server
            // certificates are handed to AppTrustManager.
            instance.init(null, new TrustManager[]{trustManager}, new SecureRandom());

            SSLSocketFactory sSLSocketFactory = instance.getSocketFactory();

            // The trust manager is passed again alongside the factory built from it, as OkHttp
            // expects the pair.
            builder.sslSocketFactory(sSLSocketFactory, trustManager);

            builder.addInterceptor(new AppInterceptor(1));

            try {
                builder.addInterceptor(new AppInterceptor(0));
            } catch (Exception unused) {
                ErrorReporter.report();
            }

            client = builder;

            dnsResolver = new LazyValue(new ResolverFactory(29));
            new LazyValue(new ClientSupplier(1));
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves the static initializer unwrapped; the JVM then
            // wraps any non-Error throwable in ExceptionInInitializerError.
            throw rethrow(throwable);
        }
    }

    /** The client that fetches the certificate model, on the shared builder. */
    public static CertificateClient getInstance(Context context) {
        return new CertificateClient(client);
    }

    // Rethrows checked exceptions from the static initializer without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
