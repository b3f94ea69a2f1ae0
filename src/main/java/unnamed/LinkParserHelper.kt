package unnamed

/**
 * The web link extraction of an episode page: the fetch in progress ([pending], the web client
 * it runs in) and the link maps the page's script handed back ([linkMaps]); [fetcher] runs a
 * fetch in a page scope and gives the maps it collected. LinkListParser turns the maps into links.
 */
open class LinkParserHelper(private val fetcher: (suspend (Scope) -> List<Map<String, Any?>>)? = null) {
    @JvmField var pending: Any? = null
    @JvmField val linkMaps = LinkMaps()

    /** The link maps a fetch in [scope] collects; none without a fetcher. */
    suspend fun fetchLinks(scope: Scope): List<Map<String, Any?>> = fetcher?.invoke(scope) ?: emptyList()
}

/** The link maps a fetch collected, in the order they came. */
class LinkMaps {
    private val maps = mutableListOf<Map<String, Any?>>()

    fun add(map: Map<String, Any?>) {
        synchronized(maps) { maps.add(map) }
    }

    fun readAll(): List<Map<String, Any?>> = synchronized(maps) { maps.toList() }
}

/** The page a link fetch runs in. */
open class Scope

/** A link map's number list (qualities, skipped sequences) as ints; null when the value is no list. */
fun Any?.toArrayList(): ArrayList<Int>? =
    (this as? List<*>)?.mapNotNullTo(ArrayList()) { (it as? Number)?.toInt() ?: (it as? String)?.toIntOrNull() }

/**
 * A link map's headers: the map under [key], or the one "Name: value" text under [singleKey];
 * null when it has neither.
 */
fun Map<String, Any?>.readHeaders(key: String, singleKey: String): Map<String, String>? {
    (this[key] as? Map<*, *>)?.let { map ->
        return map.entries.mapNotNull { (k, v) -> if (k != null && v != null) k.toString() to v.toString() else null }.toMap()
    }
    val single = this[singleKey] as? String ?: return null
    val name = single.substringBefore(':', "").trim()
    if (name.isEmpty()) return null
    return mapOf(name to single.substringAfter(':').trim())
}
