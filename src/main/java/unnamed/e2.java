/*
 * Map view over the multimap th5 that exposes each key's backing List, wrapped as i2 for
 * RandomAccess lists and as m2 otherwise, together with the multimap and the key. Reads go to the
 * backing map c. Removal returns a new collection holding the values, clears the original list and
 * lowers th5's total count f. The entry-set and values views are created lazily and cached in
 * transient fields.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public class e2 extends AbstractMap {
    public final transient Map c;
    public transient c2 a;
    public final th5 d;
    public transient p2 b;

    public e2(th5 multimap, Map map) {
        super();
        this.d = multimap;
        this.c = map;
    }

    public final mw3 a(Map.Entry entry) {
        m2 wrapped;
        Object key = entry.getKey();
        List list = (List) entry.getValue();
        if (list instanceof RandomAccess) {
            wrapped = new i2(this.d, key, list, null);
        } else {
            wrapped = new m2(this.d, key, list, null);
        }
        return new mw3(key, wrapped);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        Map map = this.d.e;
        Map backing = this.c;
        // Identity check: when c is the multimap's own map e, the whole multimap is cleared
        // directly; otherwise entries are removed one at a time through the d2 iterator.
        if (backing == map) {
            this.d.clear();
        } else {
            d2 iterator = new d2(this);
            while (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Map map = this.c;
        map.getClass();
        // A key of a type the backing map rejects, or a null key, reports false instead of
        // throwing.
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        c2 entries = this.a;
        if (entries == null) {
            entries = new c2(this, 0);
            this.a = entries;
        }
        return entries;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        // Equality and hashCode delegate to the backing map, so this view equals any map with the
        // same contents.
        return this == obj || this.c.equals(obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        m2 wrapped;
        Map map = this.c;
        map.getClass();
        Object value = null;
        // A lookup the backing map rejects yields null, just as an absent key does.
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) value;
        if (collection != null) {
            List list = (List) collection;
            if (list instanceof RandomAccess) {
                wrapped = new i2(this.d, obj, list, null);
            } else {
                wrapped = new m2(this.d, obj, list, null);
            }
            return wrapped;
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        return this.c.hashCode();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Set keySet() {
        // The key set comes from the multimap th5 rather than from c.
        return this.d.keySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        Collection collection = (Collection) this.c.remove(obj);
        if (collection == null) {
            return null;
        }
        // A new collection is returned instead of the live list, because the live list is cleared
        // below.
        Collection removed = this.d.l();
        removed.addAll(collection);
        int size = collection.size();
        th5 multimap = this.d;
        // Keeps the multimap's total in step: removing a key that holds 3 values lowers f by 3.
        multimap.f -= size;
        collection.clear();
        return removed;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.c.size();
    }

    @Override // java.util.AbstractMap
    public final String toString() {
        return this.c.toString();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        p2 valueCollection = this.b;
        if (valueCollection == null) {
            valueCollection = new p2(this);
            this.b = valueCollection;
        }
        return valueCollection;
    }
}
