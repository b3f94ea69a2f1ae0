/*
 * Stand-in for material-icons(-extended) under the renamed holders the profile screen reads:
 * icons the code builds itself are cached in the holders' `icon` fields (EditIconCache,
 * LogoutIconCache, LeaderboardIconCache, SupportAgentIconCache, LinkIconCache); the others
 * (HistoryIcon, DownloadIcon, ProIcon, SubscriptionsIcon, ShareIcon) are made on first use under
 * their material names, with no paths. Nothing draws them.
 */
package unnamed

/** A material icon under [name], made once: 24 by 24 with no paths. */
internal class NamedIcon(private val name: String) {
    private val icon by lazy { VectorIconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 0x60).build() }
    fun get(): VectorIcon = icon
}

object HistoryIcon {
    private val icon = NamedIcon("Filled.History")
    @JvmStatic fun get(): VectorIcon = icon.get()
}

object DownloadIcon {
    private val icon = NamedIcon("Filled.Download")
    @JvmStatic fun get(): VectorIcon = icon.get()
}

object ProIcon {
    private val icon = NamedIcon("Filled.WorkspacePremium")
    @JvmStatic fun get(): VectorIcon = icon.get()
}

object SubscriptionsIcon {
    private val icon = NamedIcon("Filled.Subscriptions")
    @JvmStatic fun get(): VectorIcon = icon.get()
}

object ShareIcon {
    private val icon = NamedIcon("Filled.Share")
    @JvmStatic fun get(): VectorIcon = icon.get()
}

object EditIconCache {
    @JvmField var icon: VectorIcon? = null
}

object LogoutIconCache {
    @JvmField var icon: VectorIcon? = null
}

object LeaderboardIconCache {
    @JvmField var icon: VectorIcon? = null
}

object SupportAgentIconCache {
    @JvmField var icon: VectorIcon? = null
}

object LinkIconCache {
    @JvmField var icon: VectorIcon? = null
}
