/*
 * Declares a w13 that can also return its list of items.
 */
package unnamed;

import java.util.List;

public interface ItemListProvider extends w13 {
    List getItems();
}
