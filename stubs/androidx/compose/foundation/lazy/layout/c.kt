/* Stand-in for Compose foundation's lazy layout key-to-index map (not served) under R8's name c: the index range it covers and the content whose keys it maps. */
package androidx.compose.foundation.lazy.layout

class c(@JvmField val range: Any?, @JvmField val content: Any?)
