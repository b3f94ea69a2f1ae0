/*
 * Circular doubly linked node holding a NodeKey and an item list that starts null; a new node
 * links to itself both ways.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainNode {
    public final Object value;
    public ArrayList items = null;
    public ChainNode next = this;
    public ChainNode prev = this;

    public ChainNode(NodeKey key) {
        this.value = key;
    }
}
