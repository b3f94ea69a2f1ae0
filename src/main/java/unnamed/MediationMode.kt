package unnamed

/** Which ad networks serve, and in which order (MediationViewFactory.parseProvider reads it from adMode). */
enum class MediationMode { INMOBI, LEVEL_PLAY, BOTH_LEVEL_PLAY_FIRST, BOTH_INMOBI_FIRST, DISABLED }
