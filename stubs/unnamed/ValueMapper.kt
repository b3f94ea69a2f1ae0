/* Stand-in for a renamed one-method mapping interface (apply(value)) of the ad SDK code R8 merged into ErrorThrowers. */
package unnamed

fun interface ValueMapper {
    fun apply(value: Any?): Any?
}
