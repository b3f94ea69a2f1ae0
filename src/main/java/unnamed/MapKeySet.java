/*
 * Set view over an IndexedMap's keys that holds no storage of its own: queries, clear and removals
 * go straight to the map, so changes show in both directions, while add and addAll throw.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Key view of an IndexedMap; adding keys is not supported.
 */
public final class MapKeySet implements Set {
	public final IndexedMap map;

	public MapKeySet(IndexedMap map) {
		this.map = map;
	}

	@Override
	public final Iterator iterator() {
		return new IndexedIterator(map, 0);
	}

	@Override
	public final int size() {
		return map.count;
	}

	@Override
	public final boolean isEmpty() {
		return map.isEmpty();
	}

	@Override
	public final boolean contains(Object object) {
		return map.containsKey(object);
	}

	@Override
	public final boolean containsAll(Collection collection) {
		return map.containsAllKeys(collection);
	}

	@Override
	public final boolean add(Object e) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(Collection c) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clear() {
		map.clear();
	}

	@Override
	public final boolean equals(Object object) {
		// Another Set is equal when the sizes match and the map contains all its elements; a
		// NullPointerException or ClassCastException during that check counts as not equal.
		if (this != object) {
			if (object instanceof Set) {
				Set set = (Set) object;
				try {
					if (map.count == set.size() && map.containsAllKeys(set)) {
						return true;
					}
				} catch (NullPointerException | ClassCastException ignored) {}
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Sum of key hash codes, with null counting as 0, as the Set contract requires; keys "a" and
	 * null give 97.
	 */
	@Override
	public final int hashCode() {
		ConstructorCache hashMap = map;
		int n1 = hashMap.count;
		int n2 = 0;
		int n3 = n1 - 1;
		while (n3 >= 0) {
			Object object = hashMap.keyAt(n3);
			int n4;
			if (object == null) {
				n4 = 0;
			} else {
				n4 = object.hashCode();
			}
			n3--;
			n2 += n4;
		}
		return n2;
	}

	@Override
	public final Object[] toArray() {
		ConstructorCache hashMap = map;
		int n1 = hashMap.count;
		int n2 = 0;
		Object[] result = new Object[n1];
		while (n2 < n1) {
			result[n2] = hashMap.keyAt(n2);
			n2++;
		}
		return result;
	}

	@Override
	public final Object[] toArray(Object[] array) {
		ConstructorCache hashMap = map;
		int n1 = hashMap.count;
		int n2 = 0;
		Object[] o = array;
		// A too-small array is replaced by a new one of the same component type with exactly count
		// slots.
		if (array.length < n1) {
			o = (Object[])Array.newInstance(array.getClass().getComponentType(), n1);
		}
		n2 = 0;
		while (n2 < n1) {
			o[n2] = hashMap.keyAt(n2);
			n2++;
		}
		// With spare room, the slot right after the last key is set to null; for example, 3 keys
		// in a length-5 array clear index 3 and leave index 4 as it was.
		if (o.length > n1) {
			o[n1] = null;
		}
		return o;
	}

	@Override
	public final boolean remove(Object object) {
		ConstructorCache hashMap = map;
		int n1 = hashMap.indexOfKey(object);
		// A negative index from indexOfKey means the key is absent, so nothing changes and false
		// is returned.
		if (n1 >= 0) {
			hashMap.removeAt(n1);
			return true;
		}
		return false;
	}

	@Override
	public final boolean removeAll(Collection collection) {
		return map.removeAllKeys(collection);
	}

	@Override
	public final boolean retainAll(Collection collection) {
		return map.retainAllKeys(collection);
	}
}
