/*
 * Stand-in for a merged static helper class under the renamed name ChannelUtils (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: activity-compose's BackHandler (backHandler, see BackHandling).
 */
package unnamed

object ChannelUtils {
    /** HttpMethod.parse(name) (merged into this class). */
    @JvmStatic fun parse(name: String): HttpMethod = HttpMethods.parse(name)

    /** BackHandler(enabled, onBack): while enabled, a back press runs [onBack]. */
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Any?, composer: ComposerScope, changed: Int, defaults: Int) =
        BackHandling.backHandler(enabled, onBack, composer, changed, defaults)
}
