/*
 * Presents a LinkedHashMap through the Map interface by forwarding every operation to the public
 * delegate field, so iteration follows the delegate's ordering. The entrySet, keySet and values
 * methods return the delegate's own views, so changes made through them reach the map. No
 * constructor assigns delegate, so it must be set before the first call, or that call throws
 * NullPointerException.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LinkedHashMapWrapper implements Map, MutableMapMarker {
    public LinkedHashMap delegate;

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.delegate.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return this.delegate.containsValue(value);
    }

    @Override
    public final Set entrySet() {
        return this.delegate.entrySet();
    }

    @Override
    public final Object get(Object key) {
        return this.delegate.get(key);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.delegate.keySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        return this.delegate.put(key, value);
    }

    @Override
    public final void putAll(Map from) {
        // The getClass call makes a null argument throw NullPointerException before the delegate
        // is touched.
        from.getClass();
        this.delegate.putAll(from);
    }

    @Override
    public final Object remove(Object key) {
        return this.delegate.remove(key);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }
}
