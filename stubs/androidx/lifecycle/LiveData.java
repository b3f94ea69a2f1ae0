/*
 * Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core, an AAR, not served): a value
 * held on the main thread whose observers are told of each new value: a new observer is given the
 * current value at once if one was set (one added by observe stays until its owner is destroyed);
 * setValue (main thread) tells every observer; postValue hands the value to the main thread, and
 * of several posts before it runs only the last is delivered. onActive and onInactive run when the
 * first observer comes and the last one goes.
 */
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<Observer<? super T>> observers = new ArrayList<>();
    private Object data = NOT_SET;
    private final Object pendingLock = new Object();
    private Object pending = NOT_SET;

    public LiveData() {}

    public LiveData(T value) {
        data = value;
    }

    /** The current value, or null if none was set. */
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = data;
        return value == NOT_SET ? null : (T) value;
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    /** Adds an observer that stays until removed; it gets the current value now if there is one. */
    @SuppressWarnings("unchecked")
    public void observeForever(Observer<? super T> observer) {
        assertMainThread("observeForever");
        if (observers.contains(observer)) return;
        observers.add(observer);
        if (observers.size() == 1) onActive();
        if (data != NOT_SET) observer.onChanged((T) data);
    }

    /** Adds an observer that is removed when [owner] is destroyed. */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        observeForever(observer);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) removeObserver(observer);
        });
    }

    public void removeObserver(Observer<? super T> observer) {
        assertMainThread("removeObserver");
        if (observers.remove(observer) && observers.isEmpty()) onInactive();
    }

    /** The first observer came. */
    protected void onActive() {}

    /** The last observer went. */
    protected void onInactive() {}

    /** Sets the value and tells every observer; only on the main thread. */
    protected void setValue(T value) {
        assertMainThread("setValue");
        data = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) observer.onChanged(value);
    }

    /** Sets the value on the main thread later; from any thread. */
    protected void postValue(T value) {
        boolean post;
        synchronized (pendingLock) {
            post = pending == NOT_SET;
            pending = value;
        }
        if (!post) return;
        MAIN.post(() -> {
            Object next;
            synchronized (pendingLock) {
                next = pending;
                pending = NOT_SET;
            }
            @SuppressWarnings("unchecked") T typed = (T) next;
            setValue(typed);
        });
    }

    private static void assertMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }
}
