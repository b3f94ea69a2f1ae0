/* Stand-in for kotlin.Result's exceptionOrNull under the renamed holder ErrorCheck (see ResultUtils). */
package unnamed

object ErrorCheck {
    @JvmStatic fun exceptionOrNull(result: Any?): Throwable? = ResultUtils.exceptionOrNull(result)

    @JvmStatic fun check(result: Any?): Throwable? = exceptionOrNull(result)

    @JvmStatic fun failureOf(result: Any?): Throwable? = exceptionOrNull(result)
}
