/*
 * Holds one mutable lx4 state field, which is null until assigned.
 */
package unnamed;

public final class LazyStateHolder extends l32 implements db1 {
    public lx4 state;
}
