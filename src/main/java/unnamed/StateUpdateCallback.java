package unnamed;

/** Closes what its state shows (a menu or a dialog) once an admin action succeeded; kind is the caller's. */
public class StateUpdateCallback implements Thunk {
    public final int kind;
    public final StateHolder4 state;

    public StateUpdateCallback(int kind, StateHolder4 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
