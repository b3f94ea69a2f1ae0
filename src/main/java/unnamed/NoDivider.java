/*
 * A j82 subclass with a constant hash code and NO_DIVIDER as its text.
 */
package unnamed;

public final class NoDivider extends j82 {
   public NoDivider(int a, int b) {
      super(a, b);
   }

   @Override
   public final int hashCode() {
      return 1252392571;
   }

   @Override
   public final String toString() {
      return "NO_DIVIDER";
   }
}
