/*
 * Stand-in for a merged static helper class under the renamed name DeviceCard (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * the material icons Icons.Filled.Download (downloadIcon) and DownloadForOffline (G), and
 * material3's Button (button) and TextButton (textButton), as lk1 has them; Room's createFlow (z).
 */
package unnamed

object DeviceCard {
    /** The app's section header (merged into this class): a title over its subtitle. */
    @JvmStatic fun l(title: String, subtitle: String, modifier: Any?, composer: ComposerScope, changed: Int) {
        composer.emit(0xdc01, "column", modifier) {
            composer.emit(0xdc02, "text", null, { it.text = title })
            composer.emit(0xdc03, "text", null, { it.text = subtitle })
        }
    }

    /** Room's createFlow: [block]'s result over [database], again after each change to [tables] (see ChannelUtils.observeTables). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun z(database: q07, tables: Array<String>, block: Any?): kotlinx.coroutines.flow.Flow<Any?> =
        ChannelUtils.observeTables(database, tables, block as (Any?) -> Any?)

    /** Icons.Filled.Download (see IconVector.named). */
    @JvmStatic
    fun downloadIcon(): IconVector = IconVector.named("Filled.Download")

    /** Icons.Filled.DownloadForOffline. */
    @JvmStatic
    fun G(): IconVector = IconVector.named("Filled.DownloadForOffline")

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); bit 2 of [defaults] leaves enabled true. */
    @JvmStatic
    fun button(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = lk1.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults)

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content); bit 2 of [defaults] leaves enabled true. */
    @JvmStatic
    fun textButton(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = lk1.n(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults)
}
