package unnamed;

/**
 * Sets a state, chosen by kind. 2: Help & Support, which raises the support sheet's state.
 */
public final class StateSetterAction implements Thunk {
    public final int kind;
    public final StateHolder4 state;

    public StateSetterAction(int kind, StateHolder4 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
