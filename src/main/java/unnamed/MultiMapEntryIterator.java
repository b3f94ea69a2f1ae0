/*
 * Iterates every value under every key of owner.map, returning bare values when mode is 0 and a
 * KeyValuePair of key and value otherwise. It steps through the entry iterator lazily, keeping the
 * current key, its collection and a value iterator in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultiMapEntryIterator implements Iterator<Object> {
    public final int mode;
    public final MultiMap owner;
    public final Iterator<Map.Entry<Object, Collection<Object>>> entryIterator;
    public Object currentKey;
    public Collection<Object> currentValues;
    public Iterator<Object> valueIterator;

    public MultiMapEntryIterator(MultiMap owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.entryIterator = owner.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        // Starting with an empty value iterator makes the first next load the first entry.
        this.valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        Object value;
        int mode = this.mode;
        // Only when the current key's values run out does it advance to the next entry.
        if (!this.valueIterator.hasNext()) {
            Map.Entry<Object, Collection<Object>> entry = (Map.Entry) this.entryIterator.next();
            this.currentKey = entry.getKey();
            Collection<Object> currentValues = entry.getValue();
            this.currentValues = currentValues;
            this.valueIterator = currentValues.iterator();
        }
        value = this.currentKey;
        Object next = this.valueIterator.next();
        switch (mode) {
            case 0:
                return next;
            default:
                value = new KeyValuePair(value, next);
                return value;
        }
    }

    @Override
    public final void remove() {
        this.valueIterator.remove();
        Objects.requireNonNull(this.currentValues);
        if (this.currentValues.isEmpty()) {
            this.entryIterator.remove();
        }
        this.owner.size--;
    }
}
