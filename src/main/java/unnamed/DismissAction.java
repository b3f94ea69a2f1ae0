package unnamed;

/**
 * The actions of the dropdown menu's fixed entries (ComposeContentLambda4 case 0, kinds 3, 6 and
 * 7): each closes the menu, whose shown flag the state holds. What else they did is not in the
 * first commit's sources.
 */
public final class DismissAction implements Thunk {
    public final int kind;
    public final nj5 menuShown;

    public DismissAction(int kind, nj5 menuShown) {
        this.kind = kind;
        this.menuShown = menuShown;
    }

    @Override
    public final Object invoke() {
        // Kind 8 closes the comments' delete dialog, whose state holds the chosen comment.
        this.menuShown.setValue(this.kind == 8 ? null : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
