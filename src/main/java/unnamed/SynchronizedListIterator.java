/*
 * ListIterator wrapper that runs each ListIterator-only operation as a small action object invoked
 * while holding lock, so callers sharing that lock see each call as one step. Read actions 0 to 3
 * serve hasPrevious, nextIndex, previous and previousIndex, and write actions 0 and 1 serve add
 * and set.
 */
package unnamed;

import java.util.ListIterator;

public final class SynchronizedListIterator extends LockedIterator implements ListIterator {

  public final Object lock;
  public final ListIterator delegate;

  public SynchronizedListIterator(Object lock, ListIterator delegate) {
    super(delegate, lock);
    this.lock = lock;
    this.delegate = delegate;
  }

  @Override
  public final void add(Object e) {
    // The action is allocated before entering the monitor; only its invoke runs while the lock is
    // held.
    final IteratorWriteAction action = new IteratorWriteAction(this, e, 0);
    synchronized (this.lock) {
      action.invoke();
    }
  }

  @Override
  public final boolean hasPrevious() {
    final IteratorReadAction action = new IteratorReadAction(this, 0);
    synchronized (this.lock) {
      return (Boolean) action.invoke();
    }
  }

  @Override
  public final int nextIndex() {
    final IteratorReadAction action = new IteratorReadAction(this, 1);
    synchronized (this.lock) {
      // The boxed result is unboxed inside the lock; a result that is not a Number would throw
      // ClassCastException there.
      return ((Number) action.invoke()).intValue();
    }
  }

  @Override
  public final Object previous() {
    final IteratorReadAction action = new IteratorReadAction(this, 2);
    synchronized (this.lock) {
      return action.invoke();
    }
  }

  @Override
  public final int previousIndex() {
    final IteratorReadAction action = new IteratorReadAction(this, 3);
    synchronized (this.lock) {
      return ((Number) action.invoke()).intValue();
    }
  }

  @Override
  public final void set(Object e) {
    final IteratorWriteAction action = new IteratorWriteAction(this, e, 1);
    synchronized (this.lock) {
      action.invoke();
    }
  }
}
