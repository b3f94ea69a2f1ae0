package unnamed;

/**
 * A tap that sets a shown flag, chosen by kind: 20 shows what the flag holds (true), 16 hides it
 * (false; the download stats panel's dismiss).
 */
public final class ToggleStateLambda implements Thunk {
    public final int kind;
    public final nj5 state;

    public ToggleStateLambda(int kind, nj5 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind != 16);
        return kotlin.Unit.INSTANCE;
    }
}
