/*
 * Holds one Invoker as a ColorSpaceSpec and adds no behavior beyond storing it.
 */
package unnamed;

public final class ColorSpaceWrapper implements ColorSpaceSpec {
    public final Invoker colorSpace;

    public ColorSpaceWrapper(final Invoker colorSpace) {
        this.colorSpace = colorSpace;
    }
}
