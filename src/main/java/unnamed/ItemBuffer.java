/*
 * Bare holder of an item list and an int count, with no methods of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
	public ArrayList<Object> items;
	public int count;
}
