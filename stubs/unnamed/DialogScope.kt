/*
 * Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the renamed names DialogScope
 * and jg4: the receiver of a lazy list's item content. [LazyItemScopes] is the bottom type and
 * [LazyItemScopeInstance] the one scope that item content receives (LazyListContent, which hands
 * itself to its items, is one too). Nothing is measured, so it has no members yet.
 */
package unnamed

interface DialogScope

interface jg4

interface LazyItemScopes : DialogScope, jg4, of4, RecomposeScope

object LazyItemScopeInstance : LazyItemScopes
