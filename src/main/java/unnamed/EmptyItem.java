/*
 * BaseLayout subclass that declares no members of its own.
 */
package unnamed;

public final class EmptyItem extends BaseLayout {
}
