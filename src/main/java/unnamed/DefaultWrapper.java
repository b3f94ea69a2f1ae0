/*
 * Concrete WrapperBase that only hands the wrapped value to its superclass.
 */
package unnamed;

public final class DefaultWrapper extends WrapperBase {
    public DefaultWrapper(WrappedValue value) {
        super(value);
    }
}
