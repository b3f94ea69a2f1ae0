/* Stand-in for kotlinx.coroutines.delay under the renamed name delayFor. */
package unnamed

suspend fun delayFor(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
