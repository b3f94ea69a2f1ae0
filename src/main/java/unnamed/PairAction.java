package unnamed;

/**
 * An action over two values, chosen by kind. 17: Save Changes on the edit profile screen, which
 * saves the typed name (already trimmed) through the handler.
 */
public final class PairAction implements Thunk {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        ((ProfileEditHandler) this.first).saveName((String) this.second);
        return kotlin.Unit.INSTANCE;
    }
}
