/*
 * Runs as a suspend block on a pointer event scope and reads each round twice, once in the Main
 * pass and once in the Final pass. Two shared ObjectRef holders carry the result: trackedChange
 * names the pointer being followed and must already hold a PointerChange, and currentChange gets
 * that pointer's newest change. typeFlag is set only by the event type check.
 */
package unnamed

// Follows one pointer until every pointer is up, a change is consumed or leaves the bounds,
// or no pressed pointer remains to take over from the tracked one.
fun selectionResolver(
    typeFlag: ChangedFlag,
    trackedChange: ObjectRef<PointerChange?>,
    currentChange: ObjectRef<PointerChange?>
): suspend PointerEventScopeImpl.() -> Unit = {
    var done = false
    while (!done) {
        val event = awaitPointerEvent(PointerPass.Main)
        val changes = event.changes
        var index = 0
        // An empty change list, or one made only of new ups, ends the loop; the first change that
        // is not a new up stops the scan.
        while (true) {
            if (index >= changes.size) {
                done = true
                break
            }
            if (!Brushes.changedToUp(changes[index])) {
                break
            }
            index++
        }
        for (change in event.changes) {
            if (change.isConsumed() || Brushes.isOutOfBounds(change, pointerNode.boundsSize, extendedTouchPadding())) {
                done = true
                break
            }
        }
        if (event.type == 2) {
            typeFlag.value = true
            done = true
        }
        // The Final pass is awaited even when done is already set, so each round takes two events.
        val finalEvent = awaitPointerEvent(PointerPass.Final)
        for (change in finalEvent.changes) {
            if (change.isConsumed()) {
                done = true
                break
            }
        }
        if (PointerEvents.isPointerUp(event, (trackedChange.value as PointerChange).id)) {
            var pressed: PointerChange? = null
            for (change in event.changes) {
                if (change.pressed) {
                    pressed = change
                    break
                }
            }
            if (pressed == null) {
                done = true
            } else {
                trackedChange.value = pressed
                currentChange.value = pressed
            }
        } else {
            var match: PointerChange? = null
            for (change in event.changes) {
                if (PointerIds.areEqual(change.id, (trackedChange.value as PointerChange).id)) {
                    match = change
                    break
                }
            }
            currentChange.value = match
        }
    }
}
