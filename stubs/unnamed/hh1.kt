/*
 * Stand-in for a merged helper class under the renamed name hh1 (R8 gathered unrelated library
 * functions into one class); members are added as callers come into the build. So far: S, Room's
 * performSuspending, which runs a statement block on the database's connection (in a transaction
 * when asked) and lets the invalidation tracker see the writes.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object hh1 {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content), see IconButtons.iconButton. */
    @JvmStatic fun c(
        onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) = IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /** RectF.toComposeRect(). */
    @JvmStatic fun f0(rect: android.graphics.RectF): pr6 = pr6(rect.left, rect.top, rect.right, rect.bottom)

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
     * containerColor, contentColor, contentWindowInsets, content): the top bar, the content (given
     * the bars' inner padding, none here), then the bottom bar, the button and the snackbar host.
     */
    @JvmStatic fun e(
        modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) {
        composer.emit(0x5caf, "column", modifier) {
            ContentRunner.run(topBar, composer, null)
            ContentRunner.run(content, composer, InnerPadding(0f, 0f, 0f, 0f))
            ContentRunner.run(bottomBar, composer, null)
            ContentRunner.run(floatingActionButton, composer, null)
            ContentRunner.run(snackbarHost, composer, null)
        }
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
    @JvmStatic fun a(
        modifier: Any?, horizontalArrangement: Any?, verticalArrangement: Any?, itemAlignment: Any?, maxItemsInEachRow: Int, maxLines: Int,
        content: Any?, composer: ComposerScope, changed: Int,
    ) {
        composer.emit(0xf10e, "row", modifier) { ContentRunner.run(content, composer, RowScopeInstance) }
    }

    @JvmStatic
    suspend fun S(block: (Any?) -> Any?, database: CoroutineContextHolder, readOnly: Boolean, inTransaction: Boolean): Any? =
        database.perform(readOnly, inTransaction) { block(it) }

    /** The same call in its compiled form, made with the caller's [continuation]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun S(continuation: kotlin.coroutines.Continuation<*>, block: (Any?) -> Any?, database: CoroutineContextHolder, readOnly: Boolean, inTransaction: Boolean): Any? {
        val call: suspend () -> Any? = { S(block, database, readOnly, inTransaction) }
        return call.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
