/*
 * Stand-ins for ktor's request builder under the renamed names the first commit's request builders
 * (ApiRequestBlock, RequestBuilder, RequestConfigurer, SubmitAnimeRequest, MultiStepAction) fill it
 * by: the builder (RequestSpec, HttpRequestSpec) with its method, URL (Params, UrlSpec, UrlBuilder:
 * its address and query parameters), headers (ThreadHandler) and body; the form fields
 * (FormParameters, FormContent, FormBody, one chain) and their builders; the form bodies
 * (FormRequestBody, RequestBody2: FormDataContent); and the helpers that set the URL, add a query
 * parameter and parse a method. applyTo hands a filled builder on to ktor's HttpRequestBuilder.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.Parameters

/** A request's URL: its address (without the query) and its query parameters, in order. */
open class Params {
    @JvmField var address: String = ""
    @JvmField val parameters: MutableList<Pair<String, String>> = ArrayList()
}

open class UrlSpec : Params()

class UrlBuilder : UrlSpec()

/** A request's headers, in order. Open: DispatchLambda2 19 casts one of its name to an EventRegistry. */
open class ThreadHandler {
    @JvmField val values: MutableList<Pair<String, String>> = ArrayList()

    fun append(name: String, value: String) {
        values.add(name to value)
    }

    fun set(name: String, value: String) {
        values.removeAll { it.first.equals(name, ignoreCase = true) }
        values.add(name to value)
    }
}

/** HttpRequestBuilder: the method, the URL (queryParams is the same builder), headers, body and body type. */
open class RequestSpec {
    @JvmField var method: HttpMethod = HttpMethod.GET
    @JvmField val url: UrlBuilder = UrlBuilder()
    @JvmField val queryParams: UrlBuilder = url
    @JvmField val headers: ThreadHandler = ThreadHandler()
    @JvmField var body: Any? = null
    @JvmField var bodyType: Any? = null

    fun setBodyType(type: Any?) {
        bodyType = type
    }

    /** setBodyType under the name ApiRequestBlock calls it by. */
    fun send(type: Any?) = setBodyType(type)

    /** Fills ktor's [builder] with this request: a form body is sent as form data (whose type is its own Content-Type). */
    fun applyTo(builder: HttpRequestBuilder) {
        builder.method = io.ktor.http.HttpMethod.parse(method.name)
        builder.url(url.address)
        for ((name, value) in url.parameters) builder.parameter(name, value)
        val form = when (val content = body) {
            is FormParameters -> content
            is FormRequestBody -> content.form
            is RequestBody2 -> content.form
            else -> null
        }
        for ((name, value) in headers.values) {
            if (form == null || !name.equals("Content-Type", ignoreCase = true)) builder.header(name, value)
        }
        if (form != null) builder.setBody(FormDataContent(Parameters.build { for ((k, v) in form.entries) append(k, v) }))
    }
}

class HttpRequestSpec : RequestSpec()

/** Form fields (ktor's Parameters), in order: FormParameters, FormContent and FormBody are one chain. */
open class FormParameters(@JvmField val entries: List<Pair<String, String>>) {
    companion object {
        @JvmField val factory = FormParametersFactory()
        @JvmField val COMPANION = FormParametersCompanion()
    }
}

open class FormContent(entries: List<Pair<String, String>>) : FormParameters(entries) {
    companion object {
        @JvmField val DEFAULT_TYPE = FormContentType()
    }
}

class FormBody(entries: List<Pair<String, String>>) : FormContent(entries) {
    /** The form fields as a request body (FormDataContent). */
    constructor(parameters: FormParameters) : this(parameters.entries)
}

/** The Parameters companion, under the names the builders load it by. */
class FormParametersFactory

class FormParametersCompanion

/** The form's content type (application/x-www-form-urlencoded). */
class FormContentType

/** ParametersBuilder under its three names: fields added in order, built into form fields. */
open class FormBuilder(capacity: Int) {
    private val entries = ArrayList<Pair<String, String>>(capacity)

    fun add(name: String, value: String) {
        entries.add(name to value)
    }

    fun append(name: String, value: String) = add(name, value)

    fun build(): FormBody = FormBody(entries.toList())
}

class FormBodyBuilder(capacity: Int) : FormBuilder(capacity)

class FormParametersBuilder(capacity: Int) : FormBuilder(capacity)

/** FormDataContent of the form fields. */
class FormRequestBody(@JvmField val form: FormContent)

class RequestBody2(@JvmField val form: FormBody)

/** URL helpers: the address the request goes to is [base] + [path] (takeFrom); the ones with a value give it back as text for the query. */
object Closeables {
    @JvmStatic fun buildUrl(base: String, path: String, url: Params, value: Int): String {
        url.address = base + path
        return value.toString()
    }

    @JvmStatic fun appendEndpoint(base: String, path: String, url: Params) {
        url.address = base + path
    }

    @JvmStatic fun setUrlWithPage(base: String, path: String, url: Params, page: Int): String = buildUrl(base, path, url, page)

    @JvmStatic fun setUrl(base: String, path: String, url: Params) = appendEndpoint(base, path, url)

    @JvmStatic fun applyUrl(base: String, path: String, url: Params) = appendEndpoint(base, path, url)
}

object UrlHelpers {
    @JvmStatic fun setUrlWithValue(base: String, path: String, url: Params, value: Int): String = Closeables.buildUrl(base, path, url, value)

    @JvmStatic fun setUrl(base: String, path: String, url: Params) = Closeables.appendEndpoint(base, path, url)
}

object UrlPaths {
    @JvmStatic fun appendPath(base: String, path: String, url: Params) = Closeables.appendEndpoint(base, path, url)
}

/** parameter(name, value): a query parameter of the request. */
object ParamUtils {
    @JvmStatic fun addParam(request: RequestSpec, name: String, value: Any?) {
        if (value != null) request.url.parameters.add(name to value.toString())
    }
}

object RequestParams {
    @JvmStatic fun addParameter(request: RequestSpec, name: String, value: Any?) = ParamUtils.addParam(request, name, value)
}

object QueryBuilder {
    @JvmStatic fun parameter(request: RequestSpec, name: String, value: Any?) = ParamUtils.addParam(request, name, value)
}

/** HttpMethod.parse(name): the standard method of that name, else a method of that name. */
object HttpMethods {
    @JvmStatic fun parse(name: String): HttpMethod =
        (HttpMethod.STANDARD_METHODS as List<*>).filterIsInstance<HttpMethod>().firstOrNull { it.name == name } ?: HttpMethod(name)
}

object MethodParser {
    @JvmStatic fun parse(name: String): HttpMethod = HttpMethods.parse(name)
}

/** The HttpMethod companion, under the name RequestBuilder loads it by. */
object RequestMethods
