package unnamed

/** Where the account's cloud sync is: not started, running, done, or failed. */
enum class SyncStatus { IDLE, SYNCING, SUCCESS, FAILED }
