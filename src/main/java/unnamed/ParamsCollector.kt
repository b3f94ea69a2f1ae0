/*
 * Transforms the values of the source's "params" child and adds them to destination, where putAll
 * overwrites any entries with the same keys.
 */
package unnamed

// variant 0 and any other value select different params transforms.
suspend fun collectParams(
    variant: Int,
    destination: LinkedHashMap<String, Any?>,
    source: ICookie?,
    writer: CookieStorage,
) {
    val params = MiddlewareProcessor.child(source, "params")
    val transform = when (variant) {
        0 -> ParamsBlock(writer, null, 2)
        else -> ParamsBlock(writer, null, 4)
    }
    destination.putAll(MiddlewareProcessor.transformValues(
        params,
        transform
    ))
}
