/*
 * Holds one BlockingServiceStub reference, fixed at construction.
 */
package unnamed;

public final class ValueHolder {

    public final BlockingServiceStub source;

    public ValueHolder(BlockingServiceStub source) {
        this.source = source;
    }
}
