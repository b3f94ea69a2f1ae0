/* Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core, an AAR, not served): what a LiveData tells of each new value. */
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
