/*
 * Orders semantics nodes for traversal. collectMatching walks the tree and keeps the nodes that
 * pass the filters, and for each traversal-group node it recursively orders that node's children
 * on their own and stores the result in a map keyed by node id. orderNodes puts the kept nodes
 * into rows of vertically overlapping bounds, sorts the rows top to bottom and the nodes in each
 * row horizontally according to the parent's layout direction, applies a final sort over the flat
 * list, and then splices each group's ordered children in at the group's position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class LayoutOrdering {
    public static final Comparator[] comparators;
    public static final SortModes defaultOrder;

    static {
        // Index 0 holds the right-to-left comparator and index 1 the left-to-right one; orderNodes
        // picks between them with rtl ^ 1.
        Comparator[] built = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            ComparatorKind kind = i == 0 ? ComparatorKind.RIGHT_TO_LEFT : ComparatorKind.LEFT_TO_RIGHT;
            ComparatorFactory base = new ComparatorFactory(kind);
            built[i] = new ComparatorFactory(base, 7);
        }
        comparators = built;
        defaultOrder = SortModes.DEFAULT;
    }

    public static final void collectMatching(SemanticsTreeNode node, ArrayList result, Predicate2 includeNode, Predicate2 includeGroup, ResultMap groups) {
        NodeConfig config = node.unmergedConfig;
        PropertyKey groupKey = NodeProperties.traversalGroup;
        Object value = config.values.get(groupKey);
        // A missing traversalGroup value counts as false, so only an explicit true makes the node
        // a group.
        boolean isGroup = (Boolean) (value == null ? Boolean.FALSE : value);
        // A node is added only if includeNode accepts it and it is either a group or accepted by
        // includeGroup.
        if ((isGroup || (Boolean) includeGroup.invoke(node)) && (Boolean) includeNode.invoke(node)) {
            result.add(node);
        }
        if (isGroup) {
            // A group orders its own children separately
            groups.put(node.id, orderNodes(node, includeNode, includeGroup, SemanticsTreeNode.getChildren(7, node)));
            return;
        }
        List children = SemanticsTreeNode.getChildren(7, node);
        int size = ((Collection) children).size();
        for (int i = 0; i < size; i++) {
            collectMatching((SemanticsTreeNode) children.get(i), result, includeNode, includeGroup, groups);
        }
    }

    public static final ArrayList orderNodes(SemanticsTreeNode parent, Predicate2 includeNode, Predicate2 includeGroup, List children) {
        ResultMap empty = ResultMaps.EMPTY;
        ResultMap groups = new ResultMap();
        ArrayList collected = new ArrayList<>();
        int size = ((Collection) children).size();
        for (int i = 0; i < size; i++) {
            collectMatching((SemanticsTreeNode) children.get(i), collected, includeNode, includeGroup, groups);
        }
        // rtl is 1 for right-to-left parents, so comparators[rtl ^ 1] is index 0 (right to left)
        // for them and index 1 (left to right) otherwise.
        int rtl = parent.layoutNode.layoutDirection == Direction.Rtl ? 1 : 0;
        ArrayList rows = new ArrayList<>(collected.size() / 2);
        int last = collected.size() - 1;
        // Group nodes into rows whose vertical bounds overlap
        for (int index = 0; index <= last; index++) {
            SemanticsTreeNode node = (SemanticsTreeNode) collected.get(index);
            placed: {
                // The first node always opens a new row; later nodes join the first existing row
                // they overlap vertically.
                if (index != 0) {
                    float top = node.getBounds().top;
                    float bottom = node.getBounds().bottom;
                    boolean emptyHeight = top >= bottom;
                    int lastRow = rows.size() - 1;
                    for (int row = 0; row <= lastRow; row++) {
                        Bounds rowBounds = (Bounds) ((ValuePair) rows.get(row)).first;
                        float rowTop = rowBounds.top;
                        float rowBottom = rowBounds.bottom;
                        // Both the node and the row need positive height, and their vertical
                        // ranges must overlap strictly. For example a row spanning 0 to 10 and a
                        // node spanning 5 to 15 overlap because 5 < 10, and the row narrows to 5
                        // to 10.
                        if (!emptyHeight && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                            Bounds merged = new Bounds(Math.max(rowBounds.left, 0.0F), Math.max(rowBounds.top, top),
                                    Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                            rows.set(row, new ValuePair(merged, ((ValuePair) rows.get(row)).second));
                            ((List) ((ValuePair) rows.get(row)).second).add(node);
                            break placed;
                        }
                    }
                }
                // Reached when no row matched, including every node with zero or negative height,
                // which therefore always sits in a row of its own.
                Bounds bounds = node.getBounds();
                rows.add(new ValuePair(bounds, ListUtils.mutableListOf(new SemanticsTreeNode[]{node})));
            }
        }
        ListSorting.sortWith(ComparatorKind.TOP_TO_BOTTOM, rows);
        ArrayList ordered = new ArrayList<>();
        Comparator comparator = LayoutOrdering.comparators[rtl ^ 1];
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            ValuePair row = (ValuePair) rows.get(i);
            // Within each row nodes are ordered horizontally before the row is appended, so rows
            // stay contiguous in the flat list.
            ListSorting.sortWith(comparator, (List) row.second);
            ordered.addAll((Collection) row.second);
        }
        ListSorting.sortWith(new ComparatorAdapter(LayoutOrdering.defaultOrder, 5), ordered);
        // Expand each group in place with its ordered children
        int index = 0;
        while (index <= ordered.size() - 1) {
            // Only nodes that were groups have an entry in the map; all other nodes are skipped by
            // a plain increment.
            List groupChildren = (List) groups.get(((SemanticsTreeNode) ordered.get(index)).id);
            if (groupChildren != null) {
                // A group rejected by includeGroup is removed and its children take its place; an
                // accepted group stays, with its children inserted right after it.
                if (!(Boolean) includeGroup.invoke(ordered.get(index))) {
                    ordered.remove(index);
                } else {
                    index++;
                }
                ordered.addAll(index, (Collection) groupChildren);
                // Skipping past the inserted children prevents them being looked up again; any
                // nested groups among them were already expanded by the recursive orderNodes call.
                index += groupChildren.size();
                continue;
            }
            index++;
        }
        return ordered;
    }
}
