/*
 * Stand-in for kotlin.time.Duration under the renamed name DurationValue, as compiled code holds
 * Duration's companion (Timeout.DEFAULT) before it makes a duration.
 */
package unnamed

import kotlin.time.Duration

class DurationValue(val duration: Duration)

object Timeout {
    @JvmField val DEFAULT: DurationValue = DurationValue(Duration.ZERO)
}
