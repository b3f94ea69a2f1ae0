/*
 * Stand-in for the OkHttp internals that compiled code reads directly and Java source can't name:
 * the connection an Http2Connection.ReaderRunnable (an inner class) belongs to, its this$0, and the
 * connection's private settings listener queue; and CertificateChainCleaner.clean, which compiled
 * code calls without Java's checked-exception declaration.
 */
package unnamed

import okhttp3.internal.http2.Http2Connection

object OkHttpInternals {
    @JvmStatic fun connectionOf(reader: Http2Connection.ReaderRunnable): Http2Connection {
        val field = Http2Connection.ReaderRunnable::class.java.getDeclaredField("this\$0")
        field.isAccessible = true
        return field.get(reader) as Http2Connection
    }

    @JvmStatic fun clean(cleaner: okhttp3.internal.tls.CertificateChainCleaner, chain: List<java.security.cert.Certificate>, hostname: String): List<java.security.cert.Certificate> =
        cleaner.clean(chain, hostname)

    @JvmStatic fun settingsListenerQueueOf(connection: Http2Connection): okhttp3.internal.concurrent.TaskQueue {
        val field = Http2Connection::class.java.getDeclaredField("settingsListenerQueue")
        field.isAccessible = true
        return field.get(connection) as okhttp3.internal.concurrent.TaskQueue
    }
}
