/*
 * Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the renamed name DialogScope:
 * the receiver of a lazy list's item content. [LazyItemScopes] is the bottom type and
 * [LazyItemScopeInstance] the one scope that item content receives. Nothing is measured, so it has
 * no members yet.
 */
package unnamed

interface DialogScope

interface LazyItemScopes : DialogScope

object LazyItemScopeInstance : LazyItemScopes
