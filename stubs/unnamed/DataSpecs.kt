/*
 * Stand-in for media3's DataSpec under the renamed name ls1 (the address a DataSource2 is opened
 * at) and for DataSourceUtil.readToEnd under the renamed name StreamUtils.readFully.
 */
package unnamed

import android.net.Uri
import java.io.ByteArrayOutputStream

/** DataSpec: what a data source opens; here only its address. */
class ls1(@JvmField val uri: Uri)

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
