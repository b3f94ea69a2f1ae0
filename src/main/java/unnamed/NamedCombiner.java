/*
 * Interface pairing a name with a two-argument combine operation that returns an Object.
 */
package unnamed;

public interface NamedCombiner {
    String getName();

    Object combine(Object first, Object second);
}
