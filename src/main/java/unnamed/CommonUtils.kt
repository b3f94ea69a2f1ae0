package unnamed

/** The app's build facts: [variant], the flavour the client names in its "variant" header (Google's services). */
object CommonUtils {
    @JvmField val variant: String = "gms"
}
