/*
 * Stand-in for foundation's LazyListState (Compose for Android is not served here), with the
 * members LiveSourcesCoroutine's scroll keeping calls: the first visible item, the visible items'
 * keys and offsets (layoutInfo), and scrollToItem. The node tree draws every item, so the visible
 * items are those from the first visible one on, each at the offset scrollToItem gave.
 */
package androidx.compose.foundation.lazy

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set
    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
        private set

    /** The scroll position's index range, as the item provider reads it (SwitchLambda 26); none here. */
    @JvmField var position: unnamed.ScrollPosition? = null

    /** The keys of the list's items, in order, as the list that uses this state gives them. */
    var itemKeys: List<Any?> = emptyList()

    val layoutInfo: LazyListLayoutInfo
        get() = LazyListLayoutInfo(itemKeys.drop(firstVisibleItemIndex).mapIndexed { i, key ->
            LazyListItemInfo(firstVisibleItemIndex + i, key, if (i == 0) -firstVisibleItemScrollOffset else 0)
        })

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index.coerceAtLeast(0)
        firstVisibleItemScrollOffset = scrollOffset
    }
}

class LazyListLayoutInfo(val visibleItemsInfo: List<LazyListItemInfo>)

class LazyListItemInfo(val index: Int, val key: Any?, val offset: Int)
