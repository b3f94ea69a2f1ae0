package unnamed

/** A value of the signed-in session, read where it is kept each time ([flow].getValue()). */
class UserState(read: () -> Any?) {
    @JvmField val flow: SessionValue = SessionValue(read)
}

/** The current value of a session field. */
class SessionValue(private val read: () -> Any?) {
    fun getValue(): Any? = read()
}
