package unnamed

/**
 * The comments' labels and icons (ComposableSingletons lambdas): the comment buttons' labels of
 * ComposeLambda2 cases 17 to 19, and those of the comments sheet. Their contents are
 * ToolbarActionContent's kinds ("Delete" 10, "Reply" 12, Back 13, "Send" 18).
 */
object CommentLabels {
    private fun content(key: Int, kind: Int): ComposableLambdaImpl = ComposableLambdaImpl(key, toolbarContent(kind))

    private fun toolbarContent(kind: Int): hc3 = ToolbarActionContent(kind)

    @JvmField val ITEM_ACTION = content(0x7440, 12)
    @JvmField val CONFIRM_ACTION = content(0x7441, 10)
    @JvmField val SECONDARY_ACTION = content(0x7442, 10)
    @JvmField val DELETE = CONFIRM_ACTION
    @JvmField val DISMISS = content(0x7443, 15)
    @JvmField val SEND_ICON = content(0x7444, 18)
    @JvmField val BACK_ICON = content(0x7445, 13)

    /** The delete dialog's title and text ("Delete comment?", "This will remove your comment from the thread."). */
    @JvmField val DELETE_TITLE = content(0x7446, 16)
    @JvmField val DELETE_TEXT = content(0x7447, 17)
}

/** The delete dialog's title and text under the merged name the comments sheet reads them by. */
val fz3.d_3: ComposableLambdaImpl get() = CommentLabels.DELETE_TITLE
val fz3.e: ComposableLambdaImpl get() = CommentLabels.DELETE_TEXT
