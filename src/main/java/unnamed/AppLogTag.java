/*
 * Exposes a singleton and a tag equal to TaggedComponent's simple class name.
 */
package unnamed;

public final class AppLogTag {
    public static final AppLogTag INSTANCE = new AppLogTag();
    public static final String TAG = TaggedComponent.class.getSimpleName();
}
