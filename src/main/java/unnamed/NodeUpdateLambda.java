/*
 * A two-argument function applied to a TreeNode, with tag picking one of three updates that use
 * the owner's subcomposition state. Tag 0 stores the given composition parent on that state. Tag 1
 * installs a measure policy built from the given block. Any other tag attaches the node's
 * subcomposition state to the owner and applies the owner's reuse policy to it.
 */
package unnamed;

public final class NodeUpdateLambda extends ArityLambda implements TwoArgFunction {
    public final int tag;
    public final SubcomposeState owner;

    public NodeUpdateLambda(SubcomposeState owner, int tag) {
        super(2);
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (tag) {
            case 0: {
                TreeNode node = (TreeNode) first;
                CompositionParent context = (CompositionParent) second;
                this.owner.requireState().parentContext = context;
                return unit;
            }
            case 1: {
                TreeNode node = (TreeNode) first;
                TwoArgFunction block = (TwoArgFunction) second;
                // The policy captures the state and its intrinsicsMessage as they are at this
                // moment, together with the block.
                SubcompositionState intrinsicMeasurable = this.owner.requireState();
                String str = intrinsicMeasurable.intrinsicsMessage;
                node.setMeasurePolicy(new SubcomposeMeasurePolicy(intrinsicMeasurable, block, str));
                return unit;
            }
            default: {
                TreeNode node = (TreeNode) first;
                // The second argument is only cast; the update uses the owner captured at
                // construction.
                SubcomposeState state = (SubcomposeState) second;
                SlotReusePolicy root = this.owner.reusePolicy;
                // A node keeps one subcomposition state; it is created the first time with the
                // owner's reuse policy and reused after that.
                SubcompositionState nodeChain = node.subcompositionState;
                if (nodeChain == null) {
                    nodeChain = new SubcompositionState(node, root);
                    node.subcompositionState = nodeChain;
                }
                this.owner.innerState = nodeChain;
                this.owner.requireState().ensureConsistent();
                SubcompositionState chain = this.owner.requireState();
                // A reused state built with a different policy takes the new one, disposes unused
                // slots and asks its root to be remeasured; with the same policy, nothing further
                // happens.
                if (chain.reusePolicy != root) {
                    chain.reusePolicy = root;
                    chain.disposeUnused(false);
                    TreeNode.requestRemeasure(chain.root, false, 7);
                }
                return unit;
            }
        }
    }
}
