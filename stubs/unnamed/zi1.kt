/* Stand-in for kotlinx.coroutines' CoroutineDispatcher under the renamed name zi1. */
package unnamed

abstract class zi1 : kotlinx.coroutines.CoroutineDispatcher(), vi1
