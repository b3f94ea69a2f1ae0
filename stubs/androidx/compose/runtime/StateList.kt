/*
 * Stand-in for androidx.compose.runtime's SnapshotStateList and mutableStateListOf (Compose
 * runtime, not served): a list whose writes mark the compositions dirty, as a state write does.
 */
package androidx.compose.runtime

/** The list's class is in androidx.compose.runtime.snapshots, where Compose has it; this name is the same class. */
typealias SnapshotStateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> = SnapshotStateList(elements.asList())
