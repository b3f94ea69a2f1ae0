/*
 * A map entry handed out while iterating a persistent map builder. Its setValue writes through to
 * the builder while keeping the running iteration valid.
 */
package unnamed;

public final class MapEntryView extends SimpleMapEntry implements MutableMapEntry {
  public final EntriesIterator owner;
  public Object currentValue;

  public MapEntryView(EntriesIterator owner, Object key, Object value) {
    super(0, key, value);
    this.owner = owner;
    currentValue = value;
  }

  @Override
  public Object getValue() {
    return currentValue;
  }

  @Override
  public Object setValue(Object newValue) {
    Object previousValue = this.currentValue;
    this.currentValue = newValue;
    BuilderPathIterator internalMap = (BuilderPathIterator) owner.baseIterator;
    PersistentMapBuilder backingMap = internalMap.builder;

    // If the key has already been removed from the builder, only this entry's own value changes.
    if (!backingMap.containsKey(this.key)) {
      return previousValue;
    }
    if (internalMap.hasNext) {
      boolean hasNext = internalMap.hasNext;
      if (!hasNext) {
        Exceptions.throwNoSuchElement();
        return null;
      }

      // The key at the iterator's current path position is saved before put, because put may
      // restructure the trie; resetPath then rebuilds the path to that key from the new root.
      TrieNodeIterator entry = internalMap.path[internalMap.pathLastIndex];
      Object lastModifiedKey = entry.buffer[entry.index];
      backingMap.put(this.key, newValue);
      int keyHash =
              lastModifiedKey != null ? lastModifiedKey.hashCode() : 0;
      internalMap.resetPath(
              keyHash,
              backingMap.root,
              lastModifiedKey, 0 /* hashShift */);
    } else {
      backingMap.put(this.key, newValue);
    }

    // Matching the iterator's expected count to the builder's stops this write from being treated
    // as a concurrent modification.
    internalMap.expectedModCount = backingMap.modCount;
    return previousValue;
  }
}
