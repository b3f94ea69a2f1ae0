package unnamed

/**
 * A number of items AnimeDetailSuspendLambda (kind 2) checks before it flashes its flag: with none,
 * the flag is hidden at once.
 */
fun interface CountSource {
    fun count(): Int
}
