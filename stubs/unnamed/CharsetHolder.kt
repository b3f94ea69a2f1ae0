/* Stand-in for kotlin.text.Charsets under the renamed merged name CharsetHolder: the charsets the code names. */
package unnamed

import java.nio.charset.Charset

object CharsetHolder {
    /** Charsets.UTF_8. */
    @JvmField val utf8: Charset = Charsets.UTF_8

    /** Charsets.UTF_8, under its other name. */
    @JvmField val charset: Charset = Charsets.UTF_8
    @JvmField val DEFAULT: Charset = utf8
}
