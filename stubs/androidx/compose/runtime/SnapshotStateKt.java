/* Stand-in for Compose's SnapshotStateKt facade as Java code names it: mutableStateListOf (StateList.kt). */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static SnapshotStateList mutableStateListOf(Object... elements) {
        return StateListKt.mutableStateListOf(elements);
    }
}
