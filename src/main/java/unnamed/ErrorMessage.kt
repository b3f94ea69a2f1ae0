package unnamed

/** An error the player shows the user as a message (one of its events). */
data class ErrorMessage(@JvmField val message: String)
