/*
 * Implements several flow operators in one FlowCollector, picking the behavior in emit by opcode
 * and keeping each operator's state in three untyped slots. Opcodes 2 to 5 cover a running reduce,
 * a scan, a drop-while and a counted emit-and-abort, each forwarding to a downstream collector.
 * Opcode 0 cancels and joins the previous job, then launches a new one per value. Opcodes 1, 6 and
 * 7 update state, re-run a query, or prune a list and map. The predicate constructor fixes opcode
 * 8, which falls to the else branch.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal

public class ResumableFlowCollector : FlowCollector {
    @JvmField
    public val opcode: Int
    /**
     * The meaning and type of first, second and third depend entirely on opcode, and each branch
     * casts them itself.
     */
    @JvmField
    public val first: Any?
    @JvmField
    public val second: Any?
    @JvmField
    public val third: Any?

    public constructor(collector: FlowCollector, predicate: Predicate) {
        // No branch matches 8, so values go to Modifiers512.emitUndispatched.
        this.opcode = 8
        this.first = predicate
        this.second = ChannelUtils.countContextElements(predicate)
        this.third = TransformSource(collector, null, 17)
    }

    public constructor(first: Any?, second: Any?, third: Any?, opcode: Int) {
        this.opcode = opcode
        this.first = first
        this.second = second
        this.third = third
    }

    override suspend fun emit(value: Any?) {
        when (this.opcode) {
            0 -> {
                val jobRef = this.first as ObjectRef<Any?>
                val job = jobRef.element as Job?
                if (job != null) {
                    job.cancel(AnchoredDragFinishedSignal())
                    job.join()
                }
                val scope = this.second as CoroutineScope
                val block = LaunchBlock(this.third as Function2<Any?, Any?, Any?>, value, scope, null, 1)
                // The new job is stored back into the ref so that the next emission can cancel it.
                jobRef.element = CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1)
            }
            1 -> {
                // With false, the state becomes false without calling the stored function.
                val booleanValue = value as Boolean
                val registry = this.second as ListenerRegistry2
                (this.first as MutableState<Boolean?>).value = if (booleanValue) {
                    ((this.third as StateHolder4<*>).value as Function2<Any?, Any?, Any?>)
                        .invoke(registry.host.currentKey(), (registry.valueState as ObservableValue<*>).value) as Boolean
                } else {
                    false
                }
            }
            2 -> {
                val accumulator = this.first as ObjectRef<Any?>
                val current = accumulator.element
                // The NONE sentinel makes the first value become the accumulator as-is. With
                // summing, emissions 1, 2, 3 forward 1, 3, 6.
                accumulator.element = if (current === FlowSymbols.NONE) {
                    value
                } else {
                    (this.second as suspend (Any?, Any?) -> Any?).invoke(current, value)
                }
                (this.third as FlowCollector).emit(accumulator.element)
            }
            3 -> {
                val accumulator = this.first as ObjectRef<Any?>
                // There is no sentinel, so the first call combines whatever the accumulator
                // already held with the value.
                accumulator.element = (this.second as Function3Base).invoke(accumulator.element, value)
                (this.third as FlowCollector).emit(accumulator.element)
            }
            4 -> {
                val downstream = this.second as FlowCollector
                val matched = this.first as BooleanRef
                // Once the predicate first returns false, matched latches true and later values
                // pass without calling it. With x < 3 and inputs 1, 2, 3, 1, only 3 and 1 are
                // forwarded.
                if (matched.element) {
                    downstream.emit(value)
                } else if (!((this.third as suspend (Any?) -> Any?).invoke(value) as Boolean)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            5 -> {
                val counter = this.first as MutableInt
                // The counter is incremented before the test, so a counter starting at 0 sends
                // even the first value down the emitAndAbort path.
                val count = ++counter.value
                val downstream = this.second as FlowCollector
                if (count >= 1) {
                    FloatUtil.emitAndAbort(downstream, value, this.third)
                } else {
                    downstream.emit(value)
                }
            }
            6 -> {
                val downstream = this.first as FlowCollector
                // The set is only checked by the cast. Every emission re-runs the query and
                // forwards its result.
                value as Set<*>
                val database = this.second as CoroutineScope2<*>
                val block = this.third as Callback2<*, *, *>
                val result = DownloadQueueTask.performQuery(block, database, true, false)
                downstream.emit(result)
            }
            7 -> {
                value as Boolean
                val registry = this.first as ListenerRegistry2
                val currentKey = ItemKey((registry.valueState as ObservableValue<*>).value as ItemData)
                val list = this.second as TrackedItemList
                // Iterates over a copy so that removing keys does not disturb the iteration.
                for (key in CollectionUtils2.copyToList(list.items) as List<ItemKey>) {
                    if (key != currentKey) {
                        list.remove(key)
                    }
                }
                // Drops every map entry whose key is not the current one by walking the metadata groups.
                val weights = this.third as KeyFloatMap
                val metadata = weights.metadata
                // Groups 0 through lastGroup are scanned, and no metadata words beyond that are
                // read.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    // 0x8080808080808080: the high bit of every byte in a group word
                    val highBits = -0x7f7f7f7f7f7f7f80L
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // A group is examined unless this test finds all eight bytes empty.
                        if (((word.inv() shl 7) and word and highBits) != highBits) {
                            // Gives 8 for every group before the last and 7 for the last. With
                            // lastGroup 1, group 0 checks 8 slots and group 1 checks 7.
                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // A low byte below 128 marks an occupied slot. The word is shifted
                                // right by 8 after each slot so the next slot's byte reaches the
                                // low end.
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = weights.keys[index]
                                    val weight = weights.values[index]
                                    if ((key as ItemKey?) != currentKey) {
                                        weights.size--
                                        val entries = weights.metadata
                                        val capacity = weights.capacity
                                        val wordIndex = index shr 3
                                        // The byte offset within the word; index 10 gives word 1
                                        // and shift 16.
                                        val shift = (index and 7) shl 3
                                        // Marks the slot as deleted in its group word and in the mirrored copy.
                                        val deleted = (entries[wordIndex] and (255L shl shift).inv()) or (254L shl shift)
                                        entries[wordIndex] = deleted
                                        // Writes the mirrored copy. With capacity 15 and index 2,
                                        // ((-5 and 15) + 7) shr 3 = 18 shr 3 = word 2.
                                        entries[(((index - 7) and capacity) + (capacity and 7)) shr 3] = deleted
                                        weights.keys[index] = null
                                    }
                                }
                                word = word shr 8
                            }
                            // A group with fewer than 8 slots is the last one, so scanning ends
                            // here.
                            if (slots != 8) {
                                return
                            }
                        }
                        if (group == lastGroup) {
                            return
                        }
                        group++
                    }
                }
            }
            else -> {
                Modifiers512.emitUndispatched(this.first as Predicate, value, this.second, this.third as TransformSource)
            }
        }
    }
}
