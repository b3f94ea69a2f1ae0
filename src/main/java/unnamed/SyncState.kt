package unnamed

/** Where the account sync stands, under the name MultiStepAction 0 sets it by: SyncStatus, one enum. */
object SyncState {
    @JvmField val SYNCING: SyncStatus = SyncStatus.SYNCING
}
