/*
 * Broadcasts adapter change events to the registered DataObserver objects, with one dispatch
 * method per kind of change, each passing its arguments through unchanged. Registration and the
 * mObservers list come from the platform Observable base class.
 */
package unnamed;

import android.database.Observable;

public final class AdapterDataObservable extends Observable {
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void dispatchChanged() {
        // Walks the list from last to first, so the most recently registered observer hears first,
        // and an observer that unregisters itself during the call shifts only entries already
        // visited.
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onChanged();
        }
    }

    /**
     * A move always covers one item: moving position 3 to 7 reaches observers as
     * onItemRangeMoved(3, 7, 1).
     */
    public final void dispatchItemMoved(int fromPosition, int toPosition) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onItemRangeMoved(fromPosition, toPosition, 1);
        }
    }

    public final void dispatchItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    public final void dispatchItemRangeInserted(int positionStart, int itemCount) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onItemRangeInserted(positionStart, itemCount);
        }
    }

    public final void dispatchItemRangeRemoved(int positionStart, int itemCount) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onItemRangeRemoved(positionStart, itemCount);
        }
    }

    public final void dispatchStateRestorationPolicyChanged() {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onStateRestorationPolicyChanged();
        }
    }
}
