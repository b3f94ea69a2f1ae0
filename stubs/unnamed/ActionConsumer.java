/* Stand-in for the renamed one-method consumer (invoke(value), no result) that NoOpConsumer's no-op lambdas implement. */
package unnamed;

public interface ActionConsumer {
    void invoke(Object value);
}
