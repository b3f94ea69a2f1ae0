package unnamed

/** Where the sync before a sign-out stands (MultiStepAction 0 shows it as syncing when it starts). */
enum class SyncState { SYNCING }
