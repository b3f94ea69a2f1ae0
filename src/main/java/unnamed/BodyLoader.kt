package unnamed

// Parses the Content-Type header and converts the body with its charset, falling back to the default one.
internal suspend fun BodyLoader(
    response: yy1,
    request: ao0,
    session: wl8,
    excluded: Set<Any>,
    urls: List<Any>,
    handler: b01
): Any? {
    val contentType = response.a()["Content-Type"]
    val mediaType = if (contentType != null) lf3.D0(contentType) else null
    // A missing Content-Type header, or one lf3.D0 cannot parse, returns null before any
    // conversion.
    if (mediaType == null) return null

    val charset = ch1.a(mediaType)
    val charset1 = charset ?: gx0.a

    val category = response.l().d()
    val url = category.url
    return og1.b(excluded, urls, url, session, request, mediaType, charset1)
}
