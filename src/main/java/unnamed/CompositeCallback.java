/*
 * Marker interface combining CallbackSource and CallbackTarget; it adds no methods.
 */
package unnamed;

public interface CompositeCallback extends CallbackSource, CallbackTarget {
}
