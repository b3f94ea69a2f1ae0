/*
 * A Runnable that performs one of two actions on the view d of a b93, chosen by a. Case 0 asks the
 * view's parent to stop intercepting touches. The other case calls listener.a() and then checks
 * that the view is enabled, not long-clickable, and that listener.c() is true. If so, it blocks
 * parent interception, sends the view a cancel event and sets listener.g.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class a93 implements Runnable {
    public final int a;
    public final b93 b;

    public a93(b93 listener, int i) {
        this.a = i;
        this.b = listener;
    }

    @Override
    public final void run() {
        long uptimeMillis;
        int i = this.a;
        b93 listener = this.b;
        switch (i) {
            case 0:
                ViewParent parent = listener.d.getParent();
                // When the view has no parent, there is nothing to ask.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                listener.a();
                View view = listener.d;
                // Because && short-circuits, listener.c() runs only for views that are enabled and
                // not long-clickable.
                if (view.isEnabled() && !view.isLongClickable() && listener.c()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    uptimeMillis = SystemClock.uptimeMillis();
                    // Synthetic cancel event so the source view drops its own touch handling
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    // The event came from obtain, so it is recycled once the view has handled it.
                    obtain.recycle();
                    listener.g = true;
                    return;
                }
                return;
        }
    }
}
