/*
 * Stands for kotlin.ResultKt.throwOnFailure and kotlinx.coroutines.delay under a renamed name (a
 * Kotlin object, so that Kotlin code can call delay as the suspend function it is, and Java code
 * in its compiled form).
 */
package unnamed

object b44 {
    /** ResultKt.throwOnFailure: throws the exception held by a failed Result value. */
    @JvmStatic
    fun I(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }

    /** delay(timeMillis); from Java it returns COROUTINE_SUSPENDED when it suspends. */
    @JvmStatic
    suspend fun r(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
