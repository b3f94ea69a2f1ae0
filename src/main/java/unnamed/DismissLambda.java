package unnamed;

/**
 * Content that closes something, chosen by kind. 24: the drag handle of the Pro plans sheet, with
 * a Close button that dismisses it.
 */
public final class DismissLambda implements hc3 {
    public final int kind;
    public final Thunk onDismiss;

    public DismissLambda(int kind, Thunk onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final Thunk onDismiss = this.onDismiss;
        ProfileUi.textButton("Close", () -> onDismiss.invoke(), (ComposerScope) composer);
        return kotlin.Unit.INSTANCE;
    }
}
