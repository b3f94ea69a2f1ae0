/*
 * Creates one LoaderHolder at class initialization, wrapping a factory built on the default
 * dispatcher.
 */
package unnamed;

public abstract class SharedDispatcherHolder {
	public static final LoaderHolder sharedDispatcher;
	
	static {
		DispatcherFactory dispatcherFactory = new DispatcherFactory(DispatcherRegistry.defaultDispatcher, 27);
		sharedDispatcher = new LoaderHolder(dispatcherFactory);
	}
}
