package unnamed;

/**
 * The base of the shared mode instances (ComparatorMode's FIRST, SECOND and THIRD): a mode is
 * known by its identity, so two modes are equal only when they are the same instance.
 */
public class BaseMode {
}
