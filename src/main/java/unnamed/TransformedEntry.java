/*
 * Entry view whose key comes straight from the wrapped entry and whose value is computed on every
 * getValue call by passing the key and the raw value to transform; nothing is cached.
 */
package unnamed;

import java.util.Map;

public final class TransformedEntry extends AbstractEntry {
   public final Map.Entry entry;
   public final ItemMapper transform;

   public TransformedEntry(Map.Entry entry, ItemMapper transform) {
      super(0);
      this.entry = entry;
      this.transform = transform;
   }

   @Override
   public final Object getKey() {
      return this.entry.getKey();
   }

   @Override
   public final Object getValue() {
      return this.transform.mapItems(this.entry.getKey(), this.entry.getValue());
   }
}
