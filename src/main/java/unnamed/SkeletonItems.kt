package unnamed

/*
 * The skeleton list's last items (DispatchLambda2 27: two items from its header provider): the
 * first commit has the calls, not these classes.
 */

/** The key of a skeleton item at an index (kind 12). */
class Placeholder(@JvmField val kind: Int) : Callback2 {
    override fun invoke(p1: Any?): Any? = listOf(kind, p1)
}

/** A skeleton item's content (kind 2): a placeholder row while [listState]'s list loads. */
class ComposeLambda(@JvmField val listState: ListState?, @JvmField val kind: Int) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        ListPlaceholders.placeholder(0, composer as ComposerScope)
        return kotlin.Unit
    }
}
