/*
 * Stand-in for androidx.compose.foundation.layout.ColumnScope under its renamed name x21;
 * [ColumnScopes] is the bottom type and [ColumnScopeInstance] the one scope that column content
 * (a Column's, a Card's) receives. Nothing is measured, so it has no members yet.
 */
package unnamed

interface x21

interface ColumnScopes : x21, ColumnReceiver

object ColumnScopeInstance : ColumnScopes
