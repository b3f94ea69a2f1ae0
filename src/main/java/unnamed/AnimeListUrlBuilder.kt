package unnamed

import com.calbetor.animapp.model.anime.AnimeSortFilter

/**
 * The URL block of SubmitAnimeRequest's list request (variant 0): the list's filters, year and page
 * for [api]. The first commit has neither its body nor a caller, so the request it builds keeps
 * the URL it has.
 */
class AnimeListUrlBuilder(
    @JvmField val api: ApiRepository,
    @JvmField val tmdbId: Int,
    @JvmField val mediaType: String?,
    @JvmField val filters: AnimeSortFilter?,
    @JvmField val year: String?,
    @JvmField val page: Int?,
    @JvmField val request: HttpRequestSpec,
) : (Any?, Any?) -> Any? {
    override fun invoke(url: Any?, builder: Any?): Any? = kotlin.Unit
}
