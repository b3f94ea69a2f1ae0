package unnamed

/** The devices screen's state as its rows read it: the session whose removal runs ([currentSessionId]), if any. */
open class SessionsState(@JvmField val currentSessionId: Int?)
