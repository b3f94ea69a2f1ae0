package unnamed

/** The app's build facts: [variant], the flavour the client names in its "variant" header (Google's services). */
object CommonUtils {
    @JvmField val variant: String = "gms"

    /** An int list builder's list (the same name stands for that library step too: DispatchFunction 5). */
    @JvmStatic fun build(list: IntListBuilder): List<Int> = list.values.toList()
}
