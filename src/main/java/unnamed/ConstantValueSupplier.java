/*
 * Wraps one non-null value fixed at construction and returns it from getValue; size passes
 * straight to LoadParams.
 */
package unnamed;

import java.util.Objects;

public final class ConstantValueSupplier extends LoadParams {
    public final Object value;

    public ConstantValueSupplier(Object value, int size) {
        super(size);
        this.value = value;
        Objects.requireNonNull(value);
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
