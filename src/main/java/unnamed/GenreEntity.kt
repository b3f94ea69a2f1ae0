package unnamed

/** One row of the genre table (Room entity database.model.GenreEntity). */
data class GenreEntity(
    @JvmField val genreId: Int,
    @JvmField val genreTitle: String,
)
