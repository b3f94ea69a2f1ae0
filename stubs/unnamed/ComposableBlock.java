package unnamed;

/**
 * Stands for Compose's ComposableLambdaImpl (new ComposableBlock(key, block, tracked), as
 * rememberComposableLambda makes it) and for kotlin.jvm.functions.Function2 as a composable
 * content lambda is typed: it runs block, a content lambda of two (composer, changed) or three
 * (scope, composer, changed) arguments, so it serves wherever either is expected.
 * ComposableLambda2 is the same class under another name.
 */
public class ComposableBlock implements hc3, jc3, ComposeBlock, q71, ComposableContent {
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
}
