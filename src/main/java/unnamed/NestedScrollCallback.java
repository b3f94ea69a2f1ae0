/*
 * Callbacks a view container invokes for nested scrolling, fling and layout events;
 * onNestedPreScrollConsumed receives the consumed array along with the dx and dy deltas.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface NestedScrollCallback {
    void onChildRemoved(int type, View view);

    void onLayoutChanged(ViewGroup parent, int left, int top, int right, int bottom, int flags);

    boolean onNestedFlingStarted(View child, View target, int axes, int type);

    void onNestedPreScrollConsumed(int[] consumed, int dx, int dy, int type);

    void onNestedScrollStarted(View child, View target, int axes, int type);
}
