/*
 * A final, empty subclass of BaseVariant that adds no state or behaviour.
 */
package unnamed;

public final class DefaultSubclass extends BaseVariant {
}
