/*
 * Two-argument function with two captured values whose invoke runs one of three behaviours chosen
 * by caseIndex, always returning Unit. Case 0 reports a semantics node as added when a snapshot
 * lacks its id. Case 1 is a composable that shows or deactivates content depending on a boolean
 * state. Any other index stores a canvas and layer on a coordinator and draws under read
 * observation, or marks the draw pending when the node is detached.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchFunction2 extends ArityLambda implements TwoArgFunction {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public SwitchFunction2(int caseIndex, Object o, Object o2) {
        // Arity is fixed at 2 for every instance.
        super(2);
        this.caseIndex = caseIndex;
        this.firstArg = o;
        this.secondArg = o2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Object obj3 = this.firstArg;
        Object obj4 = this.secondArg;
        switch (i) {
            case 0:
                int iIntValue = ((Number) obj).intValue();
                SemanticsNode semanticsNode = (SemanticsNode) obj2;
                SemanticsDelegate delegate = (SemanticsDelegate) obj4;
                // Nodes whose id is already among the snapshot's children are ignored; new ones
                // are reported and a Unit event is queued.
                if (!((SemanticsSnapshot) obj3).childIds.contains(semanticsNode.id)) {
                    delegate.onNodeAdded(iIntValue, semanticsNode);
                    delegate.events.offer(unit);
                    break;
                }
                break;
            case 1:
                Composer composer = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    Boolean bool = (Boolean) ((ObservableValue) ((StateHolder) obj3).state).getValue();
                    boolean zBooleanValue = bool.booleanValue();
                    TwoArgFunction content = (TwoArgFunction) obj4;
                    // The group is keyed by the boolean, so the shown and hidden states occupy
                    // distinct movable groups.
                    composer.startMovableGroup(bool);
                    boolean zG = composer.changedBoolean(zBooleanValue);
                    if (zBooleanValue) {
                        content.invoke(composer, 0);
                    } else {
                        // Deactivation requires that no nodes are pending; otherwise
                        // RuntimeChecks.fail is called.
                        if (composer.pendingNodeCount != 0) {
                            RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting there is no existing group to deactivate, so nothing is
                        // recorded.
                        if (!composer.inserting) {
                            if (!zG) {
                                // If the flag did not change since the last composition, the group
                                // is skipped without recording anything.
                                composer.skipCurrentGroup();
                            } else {
                                SlotCursor reader = composer.reader;
                                int groupStart = reader.currentGroup;
                                int groupEnd = reader.groupEnd;
                                ChangeRecorder recorder = composer.changeRecorder;
                                recorder.getClass();
                                // A deactivate change is recorded, invalidations within the
                                // group's start and end range are dropped, and the reader moves
                                // past the group.
                                recorder.pushPending(false);
                                recorder.changes.ops.push(ChangeOps.deactivate);
                                AnimeMapper.removeInvalidations(groupStart, groupEnd, composer.invalidations);
                                composer.reader.skipGroup();
                            }
                        }
                    }
                    // Leaving the group that started reuse ends reuse mode.
                    if (composer.reusing && composer.reader.parentIndex == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.end(false);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                DrawCanvas canvas = (DrawCanvas) obj;
                LayerHandle layer = (LayerHandle) obj2;
                LayerCoordinator coordinator = (LayerCoordinator) obj3;
                TreeNode treeNode = coordinator.layoutNode;
                // Only an attached node draws now; a detached one just sets pendingDraw for later.
                if (treeNode.isAttached()) {
                    coordinator.canvas = canvas;
                    coordinator.layer = layer;
                    SnapshotObserverHost snapshotObserver = ((OwnerView) OwnerLookup.requireOwner(treeNode)).getSnapshotObserver();
                    DrawBlock drawBlock = (DrawBlock) obj4;
                    // Reads made in the draw block are tracked against the coordinator, with
                    // onLayerChange as the callback when they change.
                    snapshotObserver.observer.observeReads(coordinator, DrawCallbacks.onLayerChange, drawBlock);
                    coordinator.pendingDraw = false;
                    break;
                } else {
                    coordinator.pendingDraw = true;
                    break;
                }
        }
        return unit;
    }
}
