package unnamed

/** The text a share sends: the video's title, then its share link. */
object ShareTextBuilder {
    @JvmStatic fun build(title: String?, link: String): String = listOfNotNull(title?.takeIf { it.isNotBlank() }, link).joinToString("\n")
}
