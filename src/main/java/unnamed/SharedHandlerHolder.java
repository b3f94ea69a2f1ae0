/*
 * Creates one shared LoaderHolder at class initialization around a HandlerFactory.
 */
package unnamed;

public abstract class SharedHandlerHolder {
	public static final LoaderHolder sharedHandler;
	
	static {
		HandlerFactory handlerFactory = new HandlerFactory(0);
		sharedHandler = new LoaderHolder(handlerFactory);
	}
}
