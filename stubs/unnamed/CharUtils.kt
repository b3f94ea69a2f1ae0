/*
 * Stand-in for a merged static helper class under the renamed name CharUtils (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: Compose runtime's updateChangedFlags (RecomposeScopeImplKt), under the names
 * updateChangedFlags, changedFlags, updateFlags and toFlags; kotlin's checkRadix; and the app's
 * comments page (renderList).
 */
package unnamed

object CharUtils {
    /**
     * The comments sheet's comments page (the app's, merged into this class): the comments (see
     * commentsPage) over the comment bar, whose text is [text]; Send (MultiCaseTask 13) hands the
     * trimmed text, unless blank, to [onPost] and clears it; it waits while the sheet posts one.
     */
    @JvmStatic
    fun renderList(
        comments: List<*>, selectedIndex: Int, isLoading: Boolean, isLoadingMore: Boolean, likedIds: Set<*>, replies: Map<*, *>,
        replyCursors: Map<*, *>, text: String?, onTextChange: Callback2, onOpenReplies: Callback2, onChoose: Callback2,
        onPost: Callback2, onLoadMore: Thunk, modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        commentsPage(comments, isLoading, isLoadingMore, likedIds, replyCursors, onOpenReplies, onChoose, modifier, composer)
        val posting = (composer.consume(CommentsSheet.LOCAL) as CommentsSheet.SheetActions?)?.posting ?: false
        CommentInputBar(text ?: "", tb3 { onTextChange.invoke(it) }, posting, MultiCaseTask(onPost, onTextChange, text ?: "", 13),
            null, vd5.b, composer as kd3, 0, 0x10)
    }

    /** savedstate's getInt(key): the int under [key], or the missing-state error where there is none. */
    @JvmStatic fun readBundleInt(bundle: android.os.Bundle, key: String): Int {
        val value = bundle.getInt(key, Int.MIN_VALUE)
        if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) throwMissingSavedState(key)
        return value
    }

    /** savedstate's getSavedState(key): the bundle under [key], or the missing-state error. */
    @JvmStatic fun readBundleNested(bundle: android.os.Bundle, key: String): android.os.Bundle {
        val nested = bundle.getBundle(key)
        if (nested == null) throwMissingSavedState(key)
        return nested!!
    }

    /** checkRadix: a radix outside 2..36 throws. */
    @JvmStatic fun checkRadix(radix: Int): Int {
        require(radix in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}" }
        return radix
    }

    /**
     * updateChangedFlags: the changed bits a restarted composable passes on, with each 3-bit
     * parameter slot that said "changed" turned into "same", as Compose does for a recomposition
     * from the restart scope (bit 0, "force", is kept).
     */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and 0x12492492 // the low bit of each slot; slots start at bit 1
        val highBits = flags and 0x24924924
        return (flags and (0x12492492 or 0x24924924).inv()) or
            (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    @JvmStatic fun changedFlags(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun updateFlags(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun toFlags(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun U(flags: Int): Int = updateChangedFlags(flags)
}
