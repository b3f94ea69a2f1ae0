/*
 * Runs a long-lived coroutine loop on a FrameClock. The loop waits until the RecomposeRunner
 * reports pending work, runs a FrameWorkLambda inside a frame while the runner should keep
 * recomposing, and then drains the runner's insert queue by removing each moved state's group from
 * its slot table. invoke builds a fresh job from a clock and starts invokeSuspend. The job's
 * lateinit fields mirror the local lists and sets so they survive each suspension, and label
 * records which of the two suspension points to resume at. The companion helpers clear and drain
 * runner-owned collections while holding runner.stateLock.
 */
package unnamed

class CacheFlushJob(
    @JvmField val runner: RecomposeRunner,
    completion: ContinuationRef?
) : CoroutineLambda(3, completion), Lambda3 {
    /**
     * Set by invoke before the first invokeSuspend call and read back at every resume to request
     * frames.
     */
    lateinit var frameClock: FrameClock
    /**
     * This and the following list and set fields are written just before each suspension and
     * restored on resume, so every FrameWorkLambda built by this job receives the same
     * collections.
     */
    lateinit var workList: MutableList<Any?>
    lateinit var insertList: MutableList<Any?>
    lateinit var applyList: MutableList<Any?>
    lateinit var lateSet: ObjectSet
    lateinit var completeSet: ObjectSet
    lateinit var changedSet: ObjectSet
    /**
     * Read-only SetWrapper over changedSet, created once together with it.
     */
    lateinit var changedView: Set<Any?>
    lateinit var doneSet: ObjectSet

    /**
     * 0 for a fresh start, 1 when suspended waiting for pending work, 2 when suspended inside
     * withFrame; any other value makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    companion object {
        /**
         * Empties the given collections in a fixed order under runner.stateLock. Two lists are
         * cleared outright. Each unit in abandonedList, abandonedSet and otherAbandonedSet is
         * abandoned and removed from the runner. Each unit in lateSet gets applyLate, and
         * clearedSet is cleared without visiting its items. Each collection is emptied only after
         * its items are handled, so a throwing callback leaves that collection and all later ones
         * untouched.
         */
        @JvmStatic
        fun clearAll(
            runner: RecomposeRunner,
            clearedList: MutableList<Any?>,
            otherClearedList: MutableList<Any?>,
            abandonedList: MutableList<Any?>,
            abandonedSet: ObjectSet,
            lateSet: ObjectSet,
            clearedSet: ObjectSet,
            otherAbandonedSet: ObjectSet
        ) {
            synchronized(runner.stateLock) {
                clearedList.clear()
                otherClearedList.clear()
                // Size is read once and the loop indexes by position, so abandonedList must not
                // change while abandon or removeComposition runs.
                val size = (abandonedList as Collection<*>).size
                for (index in 0 until size) {
                    val item = abandonedList[index] as ComposableUnit
                    item.abandon()
                    runner.removeComposition(item)
                }
                abandonedList.clear()

                // Walk the occupied slots of each set: a metadata byte below 0x80 marks a full slot.
                val elements = abandonedSet.elements
                val metadata = abandonedSet.metadata
                // Metadata is scanned one 64-bit word at a time, each word covering a group of
                // eight slots; lastIndex is the last group to visit, and an array shorter than two
                // words means no group is visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Groups that fail this test are skipped without touching any of their
                        // slots.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For a group before lastIndex the subtraction is negative, its
                            // inverse is non-negative and the shift gives 0, so count is 8; at
                            // lastIndex the difference is 0, its inverse is -1, the shift gives 1
                            // and count is 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    // Slot addresses are group * 8 + slot; for example, group 2,
                                    // slot 3 reads elements[19].
                                    val item = elements[(group shl 3) + slot] as ComposableUnit
                                    item.abandon()
                                    runner.removeComposition(item)
                                }
                                // Moves the next slot's metadata byte into the low eight bits.
                                word = word shr 8
                            }
                            // A count below 8 only occurs at lastIndex, so this ends the scan
                            // after the final group.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                abandonedSet.clear()

                // Same slot walk as above, but late units only get applyLate and are not removed
                // from the runner.
                val lateElements = lateSet.elements
                val lateMetadata = lateSet.metadata
                val lateLastIndex = lateMetadata.size - 2
                if (lateLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = lateMetadata[group]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lateLastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    (lateElements[(group shl 3) + slot] as ComposableUnit).applyLate()
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lateLastIndex) {
                            break
                        }
                        group++
                    }
                }
                lateSet.clear()
                // clearedSet is emptied without calling anything on its members.
                clearedSet.clear()

                // Units here are handled like those in abandonedSet: abandoned, then removed from
                // the runner.
                val otherElements = otherAbandonedSet.elements
                val otherMetadata = otherAbandonedSet.metadata
                val otherLastIndex = otherMetadata.size - 2
                if (otherLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = otherMetadata[group]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - otherLastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val item = otherElements[(group shl 3) + slot] as ComposableUnit
                                    item.abandon()
                                    runner.removeComposition(item)
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == otherLastIndex) {
                            break
                        }
                        group++
                    }
                }
                otherAbandonedSet.clear()
            }
        }

        /**
         * Replaces list's contents with the MovableContentRef entries of runner.movableQueue, in
         * queue order, and empties the queue. The list is cleared before taking the lock, but the
         * copy and the queue clear happen together under stateLock, so other holders of that lock
         * cannot add entries between them.
         */
        @JvmStatic
        fun copyAndClear(list: MutableList<Any?>, runner: RecomposeRunner) {
            list.clear()
            synchronized(runner.stateLock) {
                val queue = runner.movableQueue
                val size = queue.size
                for (index in 0 until size) {
                    val ref = queue[index] as MovableContentRef
                    (list as MutableCollection<Any?>).add(ref)
                }
                runner.movableQueue.clear()
            }
        }
    }

    /**
     * Builds a new job bound to this runner and the given continuation, stores the clock on it,
     * and starts its state machine at label 0.
     */
    override fun invoke(scope: Any?, clock: Any?, completion: Any?): Any? {
        val frameClock = clock as FrameClock
        val continuation = completion as ContinuationRef
        val job = CacheFlushJob(runner, continuation)
        job.frameClock = frameClock
        job.invokeSuspend(UnitValue.instance)
        return SuspendState.COROUTINE_SUSPENDED
    }

    /**
     * Restores locals from fields when label is 1 or 2, or allocates fresh collections when label
     * is 0, then loops over three steps. Step 0 waits for pending work, step 1 runs one frame if
     * recomposing should continue, and step 2 applies removals for queued movable content. The
     * loop only ends, returning the suspended marker, when a wait or a frame suspends. A resume
     * re-enters at step 1 for label 1 or at step 2 for label 2.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = this.label
        val workList: MutableList<Any?>
        val insertList: MutableList<Any?>
        val applyList: MutableList<Any?>
        val lateSet: ObjectSet
        val completeSet: ObjectSet
        val changedSet: ObjectSet
        val changedView: Set<Any?>
        val doneSet: ObjectSet
        val clock: FrameClock
        var step: Int
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                doneSet = this.doneSet
                changedView = this.changedView
                changedSet = this.changedSet
                completeSet = this.completeSet
                lateSet = this.lateSet
                applyList = this.applyList
                insertList = this.insertList
                workList = this.workList
                clock = frameClock
                // Rethrows if the frame finished with a failure.
                CoroutineUtils.throwOnFailure(result)
                step = 2
            } else {
                doneSet = this.doneSet
                changedView = this.changedView
                changedSet = this.changedSet
                completeSet = this.completeSet
                lateSet = this.lateSet
                applyList = this.applyList
                insertList = this.insertList
                workList = this.workList
                clock = frameClock
                CoroutineUtils.throwOnFailure(result)
                step = 1
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            clock = frameClock
            val newWork = ArrayList<Any?>()
            val newInsert = ArrayList<Any?>()
            val newApply = ArrayList<Any?>()
            lateSet = ObjectSet()
            completeSet = ObjectSet()
            changedSet = ObjectSet()
            val view = SetWrapper(changedSet)
            doneSet = ObjectSet()
            workList = newWork
            changedView = view
            insertList = newInsert
            applyList = newApply
            step = 0
        }
        while (true) {
            when (step) {
                0 -> {
                    synchronized(runner.stateLock) {}
                    val kr = runner
                    frameClock = clock
                    // Fields are saved before the possible suspension so that a resume at label 1
                    // can restore them.
                    this.workList = workList
                    this.insertList = insertList
                    this.applyList = applyList
                    this.lateSet = lateSet
                    this.completeSet = completeSet
                    this.changedSet = changedSet
                    this.changedView = changedView
                    this.doneSet = doneSet
                    this.label = 1
                    var awaited: Any?
                    if (!kr.hasPendingWork()) {
                        // Park until the runner reports work; resume immediately if it arrived meanwhile.
                        val cont = CancellableCont(1, ContinuationUtils.intercepted(this))
                        cont.initCancellability()
                        val toResume: CancellableCont? = synchronized(kr.stateLock) {
                            if (kr.hasPendingWork()) {
                                cont
                            } else {
                                kr.workContinuation = cont
                                null
                            }
                        }
                        toResume?.resumeWith(UnitValue.instance)
                        // Any non-suspended result is replaced by UnitValue, so only the suspended
                        // marker leaves the loop.
                        awaited = cont.getResult()
                        if (awaited !== SuspendState.COROUTINE_SUSPENDED) {
                            awaited = UnitValue.instance
                        }
                    } else {
                        awaited = UnitValue.instance
                    }
                    if (awaited === suspended) {
                        break
                    }
                    // Work was already pending or arrived before parking, so continue straight to
                    // the frame step.
                    step = 1
                    continue
                }
                1 -> {
                    val kr = runner
                    // When recomposing should stop, this goes back to waiting instead of
                    // requesting a frame.
                    if (kr.shouldKeepRecomposing()) {
                        // The frame work is handed this job's own collections, so whatever it
                        // leaves in them is seen again on the next frame.
                        val work = FrameWorkLambda(
                            runner, changedSet, doneSet, workList, insertList,
                            lateSet, applyList, completeSet, changedView
                        )
                        frameClock = clock
                        this.workList = workList
                        this.insertList = insertList
                        this.applyList = applyList
                        this.lateSet = lateSet
                        this.completeSet = completeSet
                        this.changedSet = changedSet
                        this.changedView = changedView
                        this.doneSet = doneSet
                        // label 2 makes a resume continue at the insert-queue step once the frame
                        // completes.
                        this.label = 2
                        if (clock.withFrame(this, work) === suspended) {
                            break
                        }
                        // withFrame returned without suspending, so go straight to the
                        // insert-queue step.
                        step = 2
                        continue
                    }
                    step = 0
                    continue
                }
                else -> {
                    val kr = runner
                    // Under stateLock, this snapshots insertQueue and empties it, clears both maps
                    // of contentIndex and stateReferences, and pairs each ref with the state
                    // removed for it from removedStates. When the queue has no entries nothing is
                    // cleared and an empty vector is used.
                    val pending: ObjectVector = synchronized(kr.stateLock) {
                        if (kr.insertQueue.hasEntries()) {
                            val snapshot = VectorUtils.copyOf(kr.insertQueue)
                            kr.insertQueue.clear()
                            val index = kr.contentIndex
                            (index.first as ScatterMapRef).clear()
                            (index.second as ScatterMapRef).clear()
                            kr.stateReferences.clear()
                            val vector = ObjectVector(snapshot.size)
                            val items = snapshot.items
                            val count = snapshot.size
                            for (n in 0 until count) {
                                val ref = items[n] as MovableContentRef
                                // A ref with no entry in removedStates gets a null second value
                                // and is skipped below.
                                val removed = kr.removedStates.remove(ref)
                                vector.add(PairValue(ref, removed))
                            }
                            // Entries not matched by any queued ref are discarded here as well.
                            kr.removedStates.clear()
                            vector
                        } else {
                            EmptyVectors.EMPTY
                        }
                    }
                    val items = pending.items
                    val count = pending.size
                    // Pairs are processed outside stateLock, and only those with a moved state do
                    // any work.
                    for (n in 0 until count) {
                        val pair = items[n] as PairValue
                        val ref = pair.first as MovableContentRef
                        val movedState = pair.second as MovableState?
                        if (movedState != null) {
                            val composition = ref.composition
                            val applier = composition.changeApplier
                            val observers = composition.observers
                            val token = composition.composer.currentToken()
                            try {
                                // begin is paired with release in the finally block, so the
                                // applier is released even if removal or applyAll throws.
                                applier.begin(observers, token)
                                val writer = movedState.slotTable.openWriter()
                                try {
                                    // Removes the writer's current group, reporting through an
                                    // ApplierAction on this applier, then skips the writer to its
                                    // end.
                                    writer.removeGroup(writer.currentGroup, ApplierAction(applier, 8))
                                    writer.skipToEnd()
                                } catch (e: Throwable) {
                                    // The writer is closed with false on failure and with true on
                                    // success; applyAll runs only after a successful close.
                                    writer.close(false)
                                    throw e
                                }
                                writer.close(true)
                                applier.applyAll()
                            } finally {
                                applier.release()
                            }
                        }
                    }
                    // After each drain pass, including an empty one, the status counter is reset
                    // to 0 and a StatusEvent(0) is offered with tryEmit, whose result is ignored.
                    val status = runner.statusHolder
                    (status.counter as AtomicCounter).set(0)
                    (status.events as EventStream).tryEmit(StatusEvent(0))
                    // Go back to waiting for pending work.
                    step = 0
                    continue
                }
            }
        }
        return suspended
    }
}
