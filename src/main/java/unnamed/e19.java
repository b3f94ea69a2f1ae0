/*
 * Starts and stops a batch of d19 animators as a group, with e recording whether the batch is
 * running. b applies duration b when it is non-negative, interpolator c when it is set, and the
 * shared listener f only when d is non-null, then starts each view's animation. a calls b() on
 * every d19 and clears e; each method returns early when the batch is already in its target state.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class e19 {
    public Interpolator c;
    public f19 d;
    public boolean e;
    /**
     * -1 means no duration; only values of 0 or more are passed to c.
     */
    public long b = -1;
    public final dg8 f = new dg8(this);
    public final ArrayList a = new ArrayList();

    public final void a() {
        if (!e) {
            return;
        }
        ArrayList arrayList = a;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((d19) arrayList.get(i)).b();
        }
        e = false;
    }

    public final void b() {
        if (e) {
            return;
        }
        ArrayList arrayList = a;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            d19 animator = (d19) arrayList.get(i);
            long j = b;
            if (j >= 0) {
                animator.c(j);
            }
            Interpolator interpolator = this.c;
            if (interpolator != null) {
                View view = (View) animator.a.get();
                // Animators whose a.get() returns null are skipped for both the interpolator and
                // the start.
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (this.d != null) {
                animator.d(this.f);
            }
            View animatedView = (View) animator.a.get();
            if (animatedView != null) {
                animatedView.animate().start();
            }
        }
        e = true;
    }
}
