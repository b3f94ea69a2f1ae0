/* Stand-in for Kotlin's Intrinsics.throwNpe under the renamed holder ThrowHelper (failOnNull). */
package unnamed

object ThrowHelper {
    @JvmStatic fun failOnNull(): Nothing = throw NullPointerException()
}
