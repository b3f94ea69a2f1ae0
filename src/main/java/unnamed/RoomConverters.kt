package unnamed

import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.helper.JsonHelper
import com.calbetor.animapp.model.link.LinkModel
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.builtins.ListSerializer

/**
 * The database's type converters (Room's @TypeConverters of AppDatabase): lists of links and
 * episodes and a single link are kept as their JSON text, dates as their ISO text. A null value
 * stays null both ways. Converters and its subclasses give these to the Java query code.
 */
object RoomConverters {
    private val links = ListSerializer(LinkModel.serializer())
    private val episodes = ListSerializer(VideoModel.serializer())

    @JvmStatic
    fun linksToString(value: List<LinkModel>?): String? = value?.let { JsonHelper.json.encodeToString(links, it) }

    @JvmStatic
    fun toLinks(value: String?): List<LinkModel>? = value?.let { JsonHelper.json.decodeFromString(links, it) }

    @JvmStatic
    fun linkToString(value: LinkModel?): String? = value?.let { JsonHelper.json.encodeToString(LinkModel.serializer(), it) }

    @JvmStatic
    fun toLinkModel(value: String?): LinkModel? = value?.let { JsonHelper.json.decodeFromString(LinkModel.serializer(), it) }

    @JvmStatic
    fun episodesToString(value: List<VideoModel>?): String = JsonHelper.json.encodeToString(episodes, value.orEmpty())

    @JvmStatic
    fun toEpisodeList(value: String?): List<VideoModel> = value?.let { JsonHelper.json.decodeFromString(episodes, it) }.orEmpty()

    @JvmStatic
    fun toLocalDate(value: String?): LocalDate? = value?.let { LocalDate.parse(it) }

    @JvmStatic
    fun toLocalDateTime(value: String?): LocalDateTime? = value?.let { LocalDateTime.parse(it) }
}
