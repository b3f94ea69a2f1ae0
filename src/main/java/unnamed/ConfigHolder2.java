package unnamed;

public abstract class ConfigHolder2 {
    public static final TaskDispatcher DEFAULT_CONFIG;

    static {
        // Reading the default dispatcher makes sure it is initialized first.
        DefaultTaskDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
        // Shares the IO dispatcher with at most 15 tasks running in parallel.
        DEFAULT_CONFIG = IoTaskDispatcher.INSTANCE.limitParallelism(15);
    }
}
