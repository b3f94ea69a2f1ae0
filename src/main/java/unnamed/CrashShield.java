package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Remembers crashed objects in a weak set, so entries disappear once an object is collected.
 * Nothing is recorded unless enabled is set.
 */
public abstract class CrashShield {
    public static boolean enabled;
    public static final Set crashedObjects = Collections.newSetFromMap(new WeakHashMap<>());
    /** Classes switched off after a crash (the SDK's CrashShieldHandler). */
    public static final Set disabledClasses = Collections.newSetFromMap(new WeakHashMap<>());

    public static final void handleThrowable(Class type, Throwable e) {
        reportCrash(type, e);
    }

    public static final void reportCrash(Object o, Throwable e) {
        // A null object throws even when reporting is disabled.
        o.getClass();
        if (enabled) {
            crashedObjects.add(o);
            // reads the SDK holder so that its static state is initialised
            com.facebook.s sdk = com.facebook.s.a;
            if (com.facebook.e0.c()) {
                ErrorReporter.report(e);
                ComposeUtils.create(e, ErrorFeature.CrashShield).send();
            }
        }
    }
}
