package unnamed;

import kotlin.Unit;

/** What a back press runs, chosen by kind. 9: the in-app player hands the press on to its action (it hides the controls). */
public final class BackAction implements Thunk {
    public final int kind;
    public final Thunk action;

    public BackAction(int kind, Thunk action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
