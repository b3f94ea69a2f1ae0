/* Stand-in for OkHttp 5's okhttp3.internal._UtilJvmKt (the served OkHttp 4 has no such class): checkDuration under its renamed name b. */
package okhttp3.internal

import java.util.concurrent.TimeUnit

object _UtilJvmKt {
    /** checkDuration: [duration] in [unit] as whole milliseconds; a positive duration is at least 1 ms. */
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int {
        require(duration >= 0L) { "timeout < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "timeout too large" }
        require(millis != 0L || duration <= 0L) { "timeout too small" }
        return millis.toInt()
    }
}
