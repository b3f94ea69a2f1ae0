/*
 * Zero-argument action whose invoke runs one of several sheet or dialog operations picked by kind.
 * The sheet constructors fix kind at 0 or 1 and supply the sheet holder, coroutine scope and
 * target thunk. The dialog constructor supplies only dialogState, which kinds 24 to 27 use.
 */
package unnamed;

import kotlin.Unit;

public final class StateAction implements Thunk {
    // Selects which of the two actions this instance runs
    public final int kind;
    public final SheetStateHolder this$0;
    public final CoroutineScope $coroutineScope;
    public final Thunk $targetValue;

    /**
     * Kind 0, the hide action; dialogState stays null.
     */
    public StateAction(SheetStateHolder sheetStateHolder, CoroutineScope coroutineScope, Thunk thunk) {
        this.kind = 0;
        this.this$0 = sheetStateHolder;
        this.$coroutineScope = coroutineScope;
        this.$targetValue = thunk;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope $coroutineScope = this.$coroutineScope;
        Thunk $targetValue = this.$targetValue;
        SheetStateHolder this$0 = this.this$0;
        switch (this.kind) {
            case 24:
                this.dialogState.setValue(Boolean.TRUE);
                return unit;
            case 25:
                this.dialogState.setValue(Boolean.FALSE);
                return unit;
            case 26:
            case 27:
                this.dialogState.setValue(null);
                return unit;
            case 0:
                // Hides only if the sheet state allows moving to Hidden. When the launched sheet
                // job completes, the completion action runs with the target thunk.
                if ((Boolean) this$0.stateHolder.canChange.invoke(SheetValue.Hidden)) {
                    CoroutineLauncher.launch$default($coroutineScope, null, null, new SheetAction(this$0, null, 6), 3)
                            .invokeOnCompletion(new HideCompletionAction(this$0, $targetValue, 0));
                }
                return unit;
            default:
                // This branch needs this$0, which only the sheet constructors set. Ordinal 1 runs
                // the target thunk at once, ordinal 2 launches sheet action 7, and any other
                // ordinal launches sheet action 8.
                int ordinal = ((SheetValue) ((MutableState) this$0.stateHolder.sheetValue).getValue()).ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        CoroutineLauncher.launch$default($coroutineScope, null, null, new SheetAction(this$0, null, 8), 3);
                    } else {
                        CoroutineLauncher.launch$default($coroutineScope, null, null, new SheetAction(this$0, null, 7), 3);
                    }
                } else {
                    $targetValue.invoke();
                }
                return unit;
        }
    }

    /** The profile screen's dialog state: the state whose value kinds 24 to 27 set. */
    public StateHolder4 dialogState;

    /**
     * The profile screen's dialog actions, chosen by kind: 24 opens the logout dialog, 25 closes
     * it, 26 and 27 close the incognito prompt (login and upgrade).
     */
    public StateAction(int kind, StateHolder4 dialogState) {
        this.kind = kind;
        this.dialogState = dialogState;
        this.this$0 = null;
        this.$coroutineScope = null;
        this.$targetValue = null;
    }

    /**
     * Kind 1, which runs the default branch of invoke; dialogState stays null.
     */
    public StateAction(SheetStateHolder sheetStateHolder, Thunk thunk, CoroutineScope coroutineScope) {
        this.kind = 1;
        this.this$0 = sheetStateHolder;
        this.$targetValue = thunk;
        this.$coroutineScope = coroutineScope;
    }
}
