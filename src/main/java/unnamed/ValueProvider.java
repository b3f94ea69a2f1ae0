/*
 * A single-method interface whose get returns a value as a plain Object.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
