/*
 * Sorts items by comparing the provider.a values of their keys. Orders 0 and 1 sort ascending, and
 * every other order sorts descending by swapping the operands. The value for the left operand must
 * be Comparable, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.c;

import java.util.Comparator;

public final class KeyOrderComparator implements Comparator {
   public final int order;
   public final c itemProvider;

   public KeyOrderComparator(c itemProvider, int order) {
      this.order = order;
      this.itemProvider = itemProvider;
   }

   @Override
   public final int compare(Object first, Object second) {
      int mode = this.order;
      c provider = this.itemProvider;
      Object firstKey;
      Object secondKey;
      // Example: values 2 and 5 give a negative result in modes 0 and 1, and a positive one in
      // mode 2 or any other mode.
      switch (mode) {
         case 0:
            firstKey = ((bh4)first).getKey();
            secondKey = ((bh4)second).getKey();
            return ((Comparable)provider.a(firstKey)).compareTo(provider.a(secondKey));
         case 1:
            firstKey = ((bh4)first).getKey();
            secondKey = ((bh4)second).getKey();
            return ((Comparable)provider.a(firstKey)).compareTo(provider.a(secondKey));
         case 2:
            return ((Comparable)provider.a(((bh4)second).getKey())).compareTo(this.itemProvider.a(((bh4)first).getKey()));
         default:
            return ((Comparable)provider.a(((bh4)second).getKey())).compareTo(this.itemProvider.a(((bh4)first).getKey()));
      }
   }
}
