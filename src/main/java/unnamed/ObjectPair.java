/*
 * Immutable two-value holder whose equality and hash depend only on its two members, either of
 * which may be null.
 */
package unnamed;

public final class ObjectPair implements Pair {
   public final Object first;
   public final Object second;

   public ObjectPair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object getSecond() {
      return this.second;
   }

   @Override
   public final Object getFirst() {
      return this.first;
   }

   @Override
   public final boolean equals(Object other) {
    boolean result;
      check: {
         // Equality accepts any Pair implementation, not only ObjectPair, comparing first with
         // first and second with second through ObjectChecks.areEqual.
         if(other instanceof Pair) {
            Pair pair = (Pair)other;
            Object otherFirst = pair.getFirst();
            if(ObjectChecks.areEqual(this.first, otherFirst) && ObjectChecks.areEqual(this.second, pair.getSecond())) {
               result = true;
               break check;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      Object firstValue = this.first;
      int firstHash;
      if(firstValue != null) {
         firstHash = firstValue.hashCode();
      } else {
         firstHash = 0;
      }

      // The hash is 31 times the first hash plus the second, with null counting as 0; hashes 2 and
      // 3 give 65.
      int scaled = firstHash * 31;
      Object secondValue = this.second;
      int secondHash;
      if(secondValue != null) {
         secondHash = secondValue.hashCode();
      } else {
         secondHash = 0;
      }

      return scaled + secondHash;
   }
}
