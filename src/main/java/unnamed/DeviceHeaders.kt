package unnamed

/** Header values of this install: "x-st" (what it carries is not in the first commit; this build sends none). */
object DeviceHeaders {
    @JvmField val stValue: Lazy<String> = lazy { "" }
}
