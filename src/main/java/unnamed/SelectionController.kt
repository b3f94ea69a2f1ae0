package unnamed

/**
 * The DAO AppDatabase.getTimerDao returns, for the timer table (watch-time sessions). No code in
 * the first commit reads or writes that table yet, so it holds only its database.
 */
class SelectionController(database: q07) : DaoBase(database) {
    /** The insertion adapter of its table (pending_history_sessions, the watch-time sessions). */
    @JvmField val store: MultiTableInsertionAdapter = MultiTableInsertionAdapter(7)
}
