/*
 * Property reference that reads and writes hourOfAmPm on an AmPmHolder through its getter and
 * setter, shared as one instance.
 */
package unnamed;

public final class HourOfAmPmProperty extends PropertyReference {
    public static final HourOfAmPmProperty INSTANCE = new HourOfAmPmProperty(AmPmHolder.class, "hourOfAmPm", "getHourOfAmPm()Ljava/lang/Integer;", 0);

    public HourOfAmPmProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((AmPmHolder) receiver).getHourOfAmPm();
    }

    /**
     * The receiver must be an AmPmHolder and the value an Integer or null; anything else throws
     * ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((AmPmHolder) receiver).setHourOfAmPm((Integer) value);
    }
}
