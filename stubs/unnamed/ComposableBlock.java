package unnamed;

/**
 * Stands for Compose's ComposableLambdaImpl (new ComposableBlock(key, block, tracked), as
 * rememberComposableLambda makes it) and for kotlin.jvm.functions.Function2 as a composable
 * content lambda is typed: it runs block, a content lambda of two (composer, changed), three
 * (scope, composer, changed) or, for a lazy list's items, four (scope, index, composer, changed)
 * arguments, so it serves wherever any is expected.
 * ComposableLambda2 is the same class under another name.
 */
public class ComposableBlock implements hc3, jc3, lc3, ComposeBlock, q71, ComposableContent {
    public final int key;
    public final Object block;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ContentRunner.run(block, (ComposerScope) composer, null);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ContentRunner.run(block, (ComposerScope) composer, scope);
    }

    /** A lazy list's item content: (item scope, index, composer, changed); invoke of four arguments runs it (see lc3). */
    @Override
    @SuppressWarnings("unchecked")
    public Object c(Object scope, Object index, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block).invoke(scope, index, composer, changed);
    }
}
