/* Stand-in for Compose's slot table Anchor under the renamed name GroupAnchor: the group location SlotTableUtils searches anchors by. */
package unnamed;

public class GroupAnchor {
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}
