/* Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the renamed name of4 (see LazyItemScopes). */
package unnamed

interface of4
