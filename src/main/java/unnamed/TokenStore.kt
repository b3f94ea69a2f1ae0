package unnamed

/** The download module's token store, one for the app (DispatchingLambda 25). */
class TokenStore private constructor() {
    companion object {
        @JvmField val INSTANCE = TokenStore()
    }
}
