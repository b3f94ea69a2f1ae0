package unnamed;

/**
 * Writes what it is given into a state, chosen by kind. 26: the name field of the edit profile
 * screen, whose state holds the text typed so far.
 */
public final class ValueSetter implements Callback2 {
    public final int kind;
    public final MutableStateHolder state;

    public ValueSetter(int kind, MutableStateHolder state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
