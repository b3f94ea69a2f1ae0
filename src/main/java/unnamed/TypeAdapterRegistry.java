/*
 * Keeps two maps keyed by Class: typeAdapters for adapters passed to registerAdapter and
 * typeFactories for the built-in String, Boolean and Date entries, which the constructor adds. A
 * class sits in at most one map, because each put into one map removes that key from the other, so
 * registerAdapter replaces a built-in entry for the same class.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements TypeAdapterFactory {
    public static final MapEntryEncoder DEFAULT_ADAPTER;
    public static final PrimitiveAdapter STRING_ADAPTER;
    public static final PrimitiveAdapter BOOLEAN_ADAPTER;
    public static final DateAdapter DATE_ADAPTER;

    public final HashMap typeAdapters;
    public final HashMap typeFactories;
    public final MapEntryEncoder defaultAdapter;
    public boolean enabled = false;

    public TypeAdapterRegistry() {
        this.typeAdapters = new HashMap<>();
        this.typeFactories = new HashMap<>();
        this.defaultAdapter = DEFAULT_ADAPTER;

        this.typeFactories.put(String.class, STRING_ADAPTER);
        // The remove keeps the one-map rule even though typeAdapters is still empty at this point.
        this.typeAdapters.remove(String.class);

        this.typeFactories.put(Boolean.class, BOOLEAN_ADAPTER);
        this.typeAdapters.remove(Boolean.class);

        this.typeFactories.put(Date.class, DATE_ADAPTER);
        this.typeAdapters.remove(Date.class);
    }

    /**
     * Returns this so that registrations can be chained.
     */
    public final TypeAdapterFactory registerAdapter(Class<?> type, vr5 adapter) {
        this.typeAdapters.put(type, adapter);
        this.typeFactories.remove(type);
        return this;
    }

    static {
        DEFAULT_ADAPTER = new MapEntryEncoder(0);
        STRING_ADAPTER = new PrimitiveAdapter(0);
        BOOLEAN_ADAPTER = new PrimitiveAdapter(1);
        DATE_ADAPTER = new DateAdapter();
    }
}
