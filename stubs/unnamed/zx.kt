/*
 * Stand-in for androidx.room.EntityInsertAdapter under the renamed name zx (room-runtime is not
 * served here); R8 merged other library classes under the same name, whose members join here as
 * their callers come into the build. A subclass gives the insert statement (B) and binds one entity
 * to it (o); insert prepares the statement once and steps it for each entity.
 */
package unnamed

abstract class zx {
    /** The INSERT statement, with a ? for each column. */
    abstract fun B(): String

    /** Binds [entity]'s fields to [statement], from index 1. */
    abstract fun o(statement: c27, entity: Any?)

    /** androidx.window's SpecificationComputer.compute(), merged into this class (see pt8, jv2). */
    open fun z(): Any? = null

    companion object {
        /** kotlinx.coroutines' launch (BuildersKt.launch$default), merged into this class. */
        @JvmStatic
        fun R(scope: kotlinx.coroutines.CoroutineScope, context: Any?, start: Any?, block: Any?, mask: Int): kotlinx.coroutines.Job =
            Brushes.launch(scope, context, start, block, mask)

        /** kotlinx.coroutines' launch(context, start, block), merged into this class. */
        @JvmStatic
        fun Q(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext, start: kotlinx.coroutines.CoroutineStart, block: Any?): kotlinx.coroutines.Job =
            Brushes.launch(scope, context, start, block, 0)

        /** kotlinx.coroutines' runBlocking(context, block), merged into this class. */
        @JvmStatic @Suppress("UNCHECKED_CAST")
        fun Y(context: kotlin.coroutines.CoroutineContext, block: Any?): Any? =
            kotlinx.coroutines.runBlocking(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

        /** The paged list's retry button label (a ComposableSingletons lambda): "Retry". */
        @JvmField val j: ComposableLambdaImpl = ComposableLambdaImpl(0x2e71, hc3 { composer, _ ->
            (composer as ComposerScope).emit(0x2e72, "text", null, { it.text = "Retry" })
            kotlin.Unit
        })

        /** RectangleShape (foundation's shape, merged into this class). */
        @JvmField val o: RoundedShape = ShapeDefaults.RECTANGLE

        /**
         * The app's comments sheet over the player (CommentsSheet), merged into this class: the
         * comments' state (the first ten arguments) and actions (posting a comment, loading
         * replies, replying, loading more), closed by [onClose].
         */
        @JvmStatic
        fun b(comments: List<*>, total: Int, replies: Map<*, *>, replyCounts: Map<*, *>, loadingReplies: Set<*>, expandedReplies: Set<*>,
              replyTarget: Any?, loading: Boolean, loadingMore: Boolean, posting: Boolean,
              onPost: tb3, onLoadReplies: tb3, onReply: hc3, onLoadMore: rb3, onClose: rb3, onHeaderClick: rb3, offset: Float,
              modifier: Any?, composer: ComposerScope, changed: Int) =
            CommentsSheet.show(comments, total, replies, replyCounts, loadingReplies, expandedReplies, loading, loadingMore, posting,
                onPost, onLoadReplies, onReply, onLoadMore, onClose, modifier, composer)
    }

    /** insert, under the names the DAO saves (DispatchLambda2 11 and 24) call it by. */
    fun saveSeason(connection: w17, entity: Any?) = insert(connection, entity)
    fun saveLists(connection: w17, entities: Iterable<*>?) = insert(connection, entities)

    fun insert(connection: w17, entity: Any?) {
        if (entity == null) return
        connection.prepare(B()).use {
            o(it, entity)
            it.moveToNext()
        }
    }

    fun insert(connection: w17, entities: Iterable<*>?) {
        if (entities == null) return
        connection.prepare(B()).use { statement ->
            for (entity in entities) {
                if (entity == null) continue
                o(statement, entity)
                statement.moveToNext()
                statement.reset()
            }
        }
    }
}
