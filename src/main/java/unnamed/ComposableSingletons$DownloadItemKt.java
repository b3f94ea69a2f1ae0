package unnamed;

import kotlin.Unit;

/**
 * The composable lambdas of the downloads library's item file that hold no state (what the Kotlin
 * compiler gathers as ComposableSingletons): iconContent is the menu button's icon of an anime
 * download card, the "more options" icon.
 */
public final class ComposableSingletons$DownloadItemKt {
    public static final ComposableContent iconContent = new ComposableLambdaImpl(-1407381734, (hc3) (composer, changed) -> {
        ComposerScope scope = (ComposerScope) composer;
        IconKt.Icon(IconVector.named("Filled.MoreVert"), "More options", null, 0L, scope, 48, 12);
        return Unit.INSTANCE;
    });

    private ComposableSingletons$DownloadItemKt() {
    }
}
