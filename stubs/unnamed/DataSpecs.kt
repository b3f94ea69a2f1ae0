/*
 * Stand-in for media3's DataSpec under the renamed name ls1 (the address a DataSource2 is opened
 * at) and for DataSourceUtil.readToEnd under the renamed name StreamUtils.readFully.
 */
package unnamed

import android.net.Uri
import java.io.ByteArrayOutputStream

/** DataSpec: what a data source opens: its address, and the byte range and cache key asked for. */
class ls1(@JvmField val uri: Uri) {
    @JvmField var position = 0L
    @JvmField var length = -1L
    @JvmField var key: String? = null
    @JvmField var httpRequestHeaders: Map<*, *> = emptyMap<Any, Any>()

    /** DataSpec(uri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags). */
    constructor(uri: Uri, @Suppress("UNUSED_PARAMETER") uriPositionOffset: Long, @Suppress("UNUSED_PARAMETER") httpMethod: Int,
                @Suppress("UNUSED_PARAMETER") httpBody: ByteArray?, httpRequestHeaders: Map<*, *>, position: Long, length: Long,
                key: String?, @Suppress("UNUSED_PARAMETER") flags: Int) : this(uri) {
        this.httpRequestHeaders = httpRequestHeaders
        this.position = position
        this.length = length
        this.key = key
    }
}

object StreamUtils {
    /** DataSourceUtil.readToEnd: the rest of the opened [source]'s body. */
    @JvmStatic
    fun readFully(source: DataSource2): ByteArray {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        while (true) {
            val read = source.read(buffer, 0, buffer.size)
            if (read < 0) break
            out.write(buffer, 0, read)
        }
        return out.toByteArray()
    }
}
