/*
 * Runs a callback when the watched view is detached from its window, then unregisters itself so
 * that one registration fires at most once.
 */
package unnamed;

import android.view.View;

public final class DetachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final kr6 callback;

    public DetachListener(View view, kr6 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // The listener removes itself before calling A, so later detaches of the same view do not
        // call it again.
        this.view.removeOnAttachStateChangeListener(this);
        this.callback.A();
    }
}
