/*
 * Holds the composition key for the ViewModelOwner, which is backed by a LoaderHolder default.
 * viewModelOf reads the key from a context and casts the result.
 */
package unnamed;

public abstract class ViewModelKeys {
    public static final LocalKey VIEW_MODEL_KEY = new LocalKey(new LoaderHolder(DrawableFactory.defaultProvider, 27));

    public static ViewModelOwner viewModelOf(ComposeContext context) {
        return (ViewModelOwner) context.read(VIEW_MODEL_KEY);
    }
}
