/*
 * Publishes one shared LazyRef, built from ValueFactory(9) when the class loads.
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final LazyRef scheduler;

    static {
        ValueFactory config = new ValueFactory(9);
        scheduler = new LazyRef(config);
    }
}
