/* Stand-in for foundation's LazyListScope under the renamed name ListScopeBuilder (LazyListContent is one), with item and items as their default-arguments forms. */
package unnamed

interface ListScopeBuilder {
    fun item(key: Any?, contentType: Any?, content: Any?)

    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?)

    companion object {
        /** items(count, key, contentType, itemContent) as its default-arguments form (bit 2: no key, bit 4: no content type). */
        @JvmStatic fun addItems(scope: ListScopeBuilder, count: Int, key: Any?, itemContent: Any?, mask: Int) =
            scope.items(count, if (mask and 2 != 0) null else key, null, itemContent)

        /** item(key, contentType, content) as its default-arguments form. */
        @JvmStatic fun addItem(scope: ListScopeBuilder, key: Any?, content: Any?) = scope.item(key, null, content)
    }
}
