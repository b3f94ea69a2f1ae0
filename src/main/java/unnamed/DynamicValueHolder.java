/*
 * Exposes a state holder as a ValueSource whose read ignores the snapshot and returns the holder's
 * current value. Two wrappers are equal only when they wrap the same holder instance.
 */
package unnamed;

public final class DynamicValueHolder implements ValueSource {
    public final StateHolder4 state;

    public DynamicValueHolder(final StateHolder4 state) {
        this.state = state;
    }

    @Override
    public final Object read(final Snapshot snapshot) {
        // The holder must also be an ObservableValue, or this cast throws ClassCastException.
        return ((ObservableValue)this.state).getValue();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DynamicValueHolder)) {
            return false;
        }
        final DynamicValueHolder dynamicValueHolder = (DynamicValueHolder)o;
        return this.state == dynamicValueHolder.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
