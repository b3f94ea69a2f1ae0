/* Stand-in for kotlin.time.DurationUnit under the renamed name DurationUnitKind. */
package unnamed

import kotlin.time.DurationUnit

/**
 * Each constant holds the DurationUnit of the same name as unit.
 */
enum class DurationUnitKind(@JvmField val unit: DurationUnit) {
    NANOSECONDS(DurationUnit.NANOSECONDS),
    MICROSECONDS(DurationUnit.MICROSECONDS),
    MILLISECONDS(DurationUnit.MILLISECONDS),
    SECONDS(DurationUnit.SECONDS),
    MINUTES(DurationUnit.MINUTES),
    HOURS(DurationUnit.HOURS),
    DAYS(DurationUnit.DAYS),
}
