package unnamed;

/** ComposableLambdaImpl under another renamed name: see {@link ComposableBlock}. */
public class ComposableLambda2 extends ComposableBlock {
    public ComposableLambda2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
