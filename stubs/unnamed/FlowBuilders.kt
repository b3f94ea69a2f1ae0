/*
 * Stand-ins for kotlinx.coroutines' flow builder and Kotlin's Ref.ObjectRef under their renamed
 * names: buildFlow is flow { }, ResultRef the box a lambda writes its result into.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** flow { block }: a cold flow that runs [block] for each collector. */
fun <T> buildFlow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

/** Ref.ObjectRef, made with its first value. */
class ResultRef(@JvmField var value: Any?)
