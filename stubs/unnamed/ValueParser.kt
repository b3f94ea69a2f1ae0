/*
 * Join for ktor's URL parsing (io.ktor.http, served with ktor-client) under renamed names:
 * DownloadUtilsKt.parseValue is ktor's Url(urlString), i.e. URLBuilder().takeFrom(urlString).build().
 * ParsedValue is io.ktor.http.Url, ValueBuilder is io.ktor.http.URLBuilder (both final, so aliased),
 * and ValueParser.parseInto is the extension URLBuilder.takeFrom(String).
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.takeFrom

typealias ParsedValue = Url

typealias ValueBuilder = URLBuilder

object ValueParser {
    /** URLBuilder.takeFrom(urlString): fills [builder] from the parsed URL text. */
    @JvmStatic
    fun parseInto(builder: URLBuilder, urlString: String): URLBuilder = builder.takeFrom(urlString)
}
