package unnamed

/**
 * Why the anime page shows the Pro upgrade prompt (AnimeDetailUiState.proUpgradePromptReason).
 * The player's UpgradeReason is one: one set of reasons serves both names.
 */
interface ProUpgradeReason
