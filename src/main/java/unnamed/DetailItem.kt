/*
 * Describes one season of an anime in the downloads list by its titles and ids; equality, hash and
 * text all cover the same four fields.
 */
package unnamed

/** The downloads library's level of one season of an anime: its downloaded episodes. */
open class DetailItem(
    @JvmField val animeTitle: String,
    @JvmField val seasonTitle: String?,
    @JvmField val animeId: Int,
    @JvmField val seasonId: Int,
) : DownloadListItem() {
    override fun equals(other: Any?) = other is DetailItem && other.animeTitle == animeTitle && other.seasonTitle == seasonTitle &&
        other.animeId == animeId && other.seasonId == seasonId

    /**
     * A null seasonTitle hashes as 0 through Kotlin's nullable hashCode, so equal items without a
     * season title still hash alike.
     */
    override fun hashCode() = ((animeTitle.hashCode() * 31 + seasonTitle.hashCode()) * 31 + animeId) * 31 + seasonId

    override fun toString() = "DetailItem(animeTitle=$animeTitle, seasonTitle=$seasonTitle, animeId=$animeId, seasonId=$seasonId)"
}
