/*
 * Two-entry contract: invokeWith takes a CoroutineFrame plus a value, and apply takes one input.
 */
package unnamed;

public interface Invoker {
    Object invokeWith(CoroutineFrame continuation, Object value);

    Object apply(Object input);
}
