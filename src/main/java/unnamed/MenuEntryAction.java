package unnamed;

/**
 * The dropdown menu's entry that runs its caller's action (ComposeContentLambda4 case 0, kind 2):
 * it closes the menu, whose shown flag the state holds, then runs the action, if any.
 */
public final class MenuEntryAction implements Thunk {
    public final rb3 onAction;
    public final nj5 menuShown;
    public final int kind;

    public MenuEntryAction(rb3 onAction, nj5 menuShown, int kind) {
        this.onAction = onAction;
        this.menuShown = menuShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.menuShown.setValue(Boolean.FALSE);
        if (this.onAction != null) {
            this.onAction.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
