/*
 * Stand-in for a renamed static helper class under the name v14: compose's outlined throws of an
 * IllegalArgumentException (a) and an IllegalStateException (b) with a message, the same throws as
 * ErrorThrowers' under other names.
 */
package unnamed

object v14 {
    @JvmStatic fun a(message: String) = ErrorThrowers.throwIllegalArgumentMessage(message)

    @JvmStatic fun b(message: String) = ErrorThrowers.throwIllegalStateMessage(message)
}
