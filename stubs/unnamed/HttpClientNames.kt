/*
 * Joins and stand-ins for ktor's client set-up as ApiClientFactory makes it, under their renamed
 * names: HttpClientConfig (the OkHttp engine's OkHttpConfig: the preconfigured client and the
 * config run on its builder, which RetryPolicy 2 is: follow redirects and retry on a failed
 * connection), the client config's blocks (ConfigCallback; ChainedCallback runs one block after
 * another, GenreTransactionBlock 23 is the empty first one, KeyedLambda installs a plugin by its
 * key), the plugin keys (TrackKey, TrackTypes.DEFAULT for content negotiation), ArgBinder (a block
 * bound to its argument: 26 sets the plugin's JSON, 27 the engine's preconfigured client) and
 * ActionScope, the ktor HttpClient made on the OkHttp engine with the client the engine gives
 * (ReceiverCallback 15, OkHttpEngine.createOkHttpClient). Plugins the config installs are kept in
 * it; the API decodes its answers itself, so the client installs none of them.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.OkHttpClient

/** OkHttpConfig.config's default block (kind 2): follow redirects and retry on a failed connection. */
class RetryPolicy(@JvmField val kind: Int) : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.followRedirects(true)
        builder.followSslRedirects(true)
        builder.retryOnConnectionFailure(true)
    }
}

/** The OkHttp engine's config as ApiClientFactory fills it: the block run on the client's builder is [retryPolicy]. */
class HttpClientConfig : OkHttpEngineConfig() {
    @JvmField var retryPolicy: RetryPolicy? = null

    override val configure: (OkHttpClient.Builder) -> Unit get() = { builder -> retryPolicy?.invoke(builder) }
}

/** A block of the client's config, run on what it configures. */
interface ConfigCallback : Callback2

/** Runs [previous] (when there is one), then [next]. */
class ChainedCallback(@JvmField val previous: Callback2?, @JvmField val next: Callback2, @JvmField val kind: Int) : ConfigCallback {
    override fun invoke(value: Any?): Any? {
        previous?.invoke(value)
        next.invoke(value)
        return kotlin.Unit
    }
}

/** A config block, by kind: 23 does nothing (the engine config's first block). */
class GenreTransactionBlock(@JvmField val kind: Int) : ConfigCallback {
    override fun invoke(value: Any?): Any? = kotlin.Unit
}

/** A client plugin's key. */
interface TrackKey {
    fun getKey(): String
}

object TrackTypes {
    /** The content negotiation plugin's key. */
    @JvmField val DEFAULT: TrackKey = object : TrackKey {
        override fun getKey() = "ContentNegotiation"
    }
}

/** The installer of the plugin of [key] (kind 18), run when a client is made from the config. */
class KeyedLambda(@JvmField val key: TrackKey, @JvmField val kind: Int) : Callback2 {
    override fun invoke(value: Any?): Any? = kotlin.Unit
}

/** A config block bound to [value], by kind: 26 gives the content negotiation plugin its JSON, 27 sets the engine's preconfigured client. */
class ArgBinder(@JvmField val value: Any?, @JvmField val kind: Int) : Callback2 {
    override fun invoke(config: Any?): Any? {
        if (kind == 27) (config as OkHttpEngineConfig).baseClient = value as OkHttpClient
        return kotlin.Unit
    }
}

/** The ktor client on [engine] (its OkHttp client as the engine makes it) with the client [config]. */
class ActionScope(@JvmField val engine: HttpClientProvider, @JvmField val config: CompositeMediaClock) {
    @JvmField val client: HttpClient = HttpClient(OkHttp) {
        engine {
            preconfigured = ReceiverCallback(
                1, this@ActionScope.engine, HttpClientProvider::class.java, "createOkHttpClient",
                "createOkHttpClient(Lio/ktor/client/plugins/HttpTimeoutConfig;)Lokhttp3/OkHttpClient;", 0, 15,
            ).invoke(null) as OkHttpClient
        }
    }
}
