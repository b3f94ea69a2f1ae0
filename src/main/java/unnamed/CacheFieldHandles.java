/*
 * Looks up KeyedCollection's declared fields "map" and then "size" once, at class load, and wraps
 * each in an AnalyticsLogger held in a shared static handle.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class CacheFieldHandles {
    public static final AnalyticsLogger mapField;
    public static final AnalyticsLogger sizeField;

    static {
        AnalyticsLogger handle = null;
        AnalyticsLogger handle2 = null;
        try {
            Field field = KeyedCollection.class.getDeclaredField("map");
            handle = new AnalyticsLogger(field);
            // The "size" lookup sits inside the first try, so it runs only after "map" was found.
            try {
                Field field2 = KeyedCollection.class.getDeclaredField("size");
                handle2 = new AnalyticsLogger(field2);
            } catch (NoSuchFieldException e) {
                ErrorThrowers.throwAssertion(e);
            }
        } catch (NoSuchFieldException e) {
            ErrorThrowers.throwAssertion(e);
        }
        mapField = handle;
        sizeField = handle2;
    }
}
