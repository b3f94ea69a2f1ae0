package events

/** Posted on the event bus when a sign-in link arrives (a push or a deep link); LoginActivity signs in with it. */
data class LoginEvent(@JvmField val link: String?)
