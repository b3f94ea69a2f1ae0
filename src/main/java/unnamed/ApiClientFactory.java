/*
 * Builds an HTTP client that trusts one certificate, taken either from the context or from the
 * session, and wraps it with JSON and retry settings. createHttpClient loads the certificate bytes
 * and builds a one-entry key store and trust manager. It pins the session host to the
 * certificate's public-key hash. It adds a network interceptor for that host and certificate, and
 * an interceptor that adds session headers. computePinHash and extractHost feed the pinner, and
 * extractHost needs the session to hold a base URL and certificate bytes. A failure during setup
 * is logged and yields null instead of a client.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import kotlin.collections.CollectionsKt;

public abstract class ApiClientFactory {
    /**
     * When z is true, a certificate loaded from the context takes priority and the session's bytes
     * are only the fallback. When z is false, the session's bytes are always used. If setup throws
     * an Exception, the method returns null rather than throwing.
     */
    public static final ActionScope createHttpClient(boolean z, Json json, SessionProvider sessionProvider, Context context, SessionRefresher sessionRefresher) {
        OkHttpClient.Builder builder;
        try {
            String appId = String.valueOf(CoroutineDispatch.APP_ID);
            byte[] certBytes;
            if (z) {
                certBytes = ComposeUtils.loadCertBytes(context);
                if (certBytes == null) {
                    SessionData sessionData = (SessionData) sessionProvider;
                    // The session counts as initialized only when its base URL is non-empty and
                    // its certificate bytes are non-empty; extractHost below repeats this same
                    // check.
                    if (StringUtils.isNullOrEmpty(sessionData.baseUrl) || sessionData.certBytes.length == 0) {
                        throw new IllegalStateException("ApiSessionProvider is not initialized.");
                    }
                    certBytes = sessionData.certBytes;
                }
            } else {
                SessionData sessionData2 = (SessionData) sessionProvider;
                if (StringUtils.isNullOrEmpty(sessionData2.baseUrl) || sessionData2.certBytes.length == 0) {
                    throw new IllegalStateException("ApiSessionProvider is not initialized.");
                }
                certBytes = sessionData2.certBytes;
            }
            // The bytes must hold an X.509 certificate in DER or PEM form; a parse failure lands
            // in the catch block and the method returns null.
            Certificate certificateGenerateCertificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certBytes));
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null streams creates an empty key store, so the certificate added next
            // is its only trust anchor.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", certificateGenerateCertificate);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            // Only the first trust manager from the factory is used, and the cast below requires
            // it to be an X509TrustManager.
            TrustManager trustManager = trustManagerFactory.getTrustManagers()[0];
            trustManager.getClass();
            X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
            SSLContext sSLContext = SSLContext.getInstance("TLS");
            sSLContext.init(null, new TrustManager[]{x509TrustManager}, new SecureRandom());
            SSLSocketFactory socketFactory = sSLContext.getSocketFactory();
            // extractHost still requires the session's base URL and certificate bytes, even when
            // the certificate came from the context.
            String strExtractHost = extractHost(sessionProvider);
            byte[] encoded = certificateGenerateCertificate.getEncoded();
            builder = new OkHttpClient.Builder();
            ArrayList connectionSpecs = ArrayConversions.toArrayList(new ConnectionSpec[]{ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT});
            builder.connectionSpecs(connectionSpecs);
            // If hashing fails, the pin is null and no certificate pinner is installed; the
            // single-certificate trust manager still applies.
            String strComputePinHash = computePinHash(certificateGenerateCertificate);
            if (strComputePinHash != null) {
                CertificatePinner.Builder builder2 = new CertificatePinner.Builder();
                builder2.add(strExtractHost, strComputePinHash);
                CertificatePinner certificatePinner = builder2.build();
                builder.certificatePinner(certificatePinner);
            }
            socketFactory.getClass();
            builder.sslSocketFactory(socketFactory, x509TrustManager);
            // A network interceptor runs for each request that goes over the network, and this one
            // receives the pinned host and the certificate's encoded bytes.
            builder.addNetworkInterceptor(new HostCertInterceptor(strExtractHost, encoded));
            TimeUnit timeUnit = TimeUnit.MINUTES;
            // Reads and writes may each wait up to one minute, while connecting gives up after 30
            // seconds.
            builder.readTimeout(1L, timeUnit);
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            builder.writeTimeout(1L, timeUnit);
            SessionHeaderInterceptor sessionHeaderInterceptor = new SessionHeaderInterceptor(sessionProvider, appId, context, sessionRefresher, json);
            // Added with addInterceptor, so it runs once per call, ahead of the network
            // interceptor above.
            builder.addInterceptor(sessionHeaderInterceptor);
        } catch (Exception e) {
            AppLogger.instance.getClass();
            BoundaryAdapter.flushLogs();
            ExceptionLogger.logException(e);
            // Callers must handle null, which means no client could be built.
            return null;
        }
        OkHttpClient okHttpClient = builder.build();
        CompositeMediaClock audioRendererEventListener = new CompositeMediaClock();
        audioRendererEventListener.addTrackListener(TrackTypes.DEFAULT, new ArgBinder(json, 26));
        audioRendererEventListener.addListener(new ArgBinder(okHttpClient, 27));
        ConfigCallback configCallback = (ConfigCallback) audioRendererEventListener.rendererClock;
        configCallback.getClass();
        HttpClientProvider.defaults.getClass();
        HttpClientConfig httpClientConfig = new HttpClientConfig();
        // The config gets a retry policy built with 2 and is passed to the callback taken from the
        // clock's rendererClock before the provider is created. As a result, the callback's
        // changes are part of the returned provider.
        httpClientConfig.retryPolicy = new RetryPolicy(2);
        configCallback.invoke(httpClientConfig);
        return new ActionScope(new HttpClientProvider(httpClientConfig), audioRendererEventListener);
    }

    /**
     * Produces the pin string in OkHttp's format: "sha256/" followed by the Base64 of the 32-byte
     * SHA-256 digest of the certificate's encoded public key. Any throwable while hashing is
     * turned into a FailureResult, and the method then returns null instead of throwing.
     */
    public static final String computePinHash(Certificate certificate) {
        Object pinOrFailure;
        try {
            byte[] encoded = certificate.getPublicKey().getEncoded();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] digest = messageDigest.digest(encoded);
            Base64Encoder encoder = Base64Encoder.DEFAULT;
            byte[] base64 = encoder.encode(digest.length, digest);
            pinOrFailure = "sha256/".concat(new String(base64, CharsetHolder.DEFAULT));
        } catch (Throwable th) {
            pinOrFailure = new FailureResult(th);
        }
        return (String) (pinOrFailure instanceof FailureResult ? null : pinOrFailure);
    }

    public static final String extractHost(SessionProvider sessionProvider) {
        SessionData sessionData = (SessionData) sessionProvider;
        if (!StringUtils.isNullOrEmpty(sessionData.baseUrl) && sessionData.certBytes.length != 0) {
            String strReplaceText = UnreadCount.replaceText(UnreadCount.replaceText(UnreadCount.replaceText(sessionData.baseUrl, "http://", ""), "https://", ""), "www.", "");
            CharSequence beforePort = (CharSequence) CollectionsKt.first(StringUtils.split(strReplaceText, new String[]{":"}, 0, 6));
            return (String) CollectionsKt.first(StringUtils.split(beforePort, new String[]{"/"}, 0, 6));
        }
        // Reached when the session lacks a base URL or certificate bytes; the null return follows
        // only if the error helper returns.
        ErrorThrowers.throwIllegalStateMessage("ApiSessionProvider is not initialized.");
        return null;
    }
}
