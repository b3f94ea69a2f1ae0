/*
 * Stand-in for a merged helper class under the renamed name is4; members are added as callers come
 * into the build. So far: a, kotlinx-datetime's LocalDateTime.Companion.parse (ISO text).
 */
package unnamed

import kotlinx.datetime.LocalDateTime

object is4 {
    @JvmStatic
    fun a(companion: LocalDateTime.Companion, text: String): LocalDateTime = LocalDateTime.parse(text)
}
