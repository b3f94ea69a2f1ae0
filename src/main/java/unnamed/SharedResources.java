/*
 * Holds one shared LoaderHolder that is created when the class loads.
 */
package unnamed;

public abstract class SharedResources
{
    public static final LoaderHolder sharedInstance;
    
    static {
        sharedInstance = new LoaderHolder(new IndexedFactory(11));
    }
}
