package unnamed

/** The comments list's model as its rows read it: the state they act on. */
open class CommentsModel(@JvmField val state: Any?)
