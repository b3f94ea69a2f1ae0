/*
 * Gives each Class, on its first ClassValue lookup, its own CachedReference whose soft reference
 * starts out empty.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftReferenceClassValue extends ClassValue {

    public SoftReferenceClassValue() {
    }

    @Override
    public final Object computeValue(Class cls) {
        // A null class throws NullPointerException.
        cls.getClass();
        CachedReference ref = new CachedReference();
        ref.reference = new SoftReference<>(null);
        return ref;
    }
}
