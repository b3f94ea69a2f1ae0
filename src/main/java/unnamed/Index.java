/*
 * Wraps an int as an IndexKey value: equality and hash depend only on the number, and toString
 * prints it as Index(index=N).
 */
package unnamed;

public final class Index implements IndexKey {
   public final int index;

   public Index(int index) {
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Index)) {
         return false;
      } else {
         return this.index == ((Index)other).index;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      return TextFormat.wrap(this.index, "Index(index=", ")");
   }
}
