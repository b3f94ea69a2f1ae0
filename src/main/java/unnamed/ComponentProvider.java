/*
 * Resolves one binding of an AppComponent per instance, chosen by a fixed integer index. A call to
 * get looks up the matching provider on the component, casts its value to the expected type, and
 * passes it through ExceptionUtils.checkNotNull before returning it. Each index holds no state of
 * its own beyond that index, so every get call asks the component's provider again, and whatever
 * caching happens is up to that provider.
 */
package unnamed;

import android.app.Application;

import io.grpc.Channel;

import java.util.concurrent.Executor;

public final class ComponentProvider implements InstanceProvider {
    /**
     * Meaningful values are 0 to 14, each naming one provider; 15 and any other value, including
     * negatives, fall through to the cache store.
     */
    public final int index;
    /**
     * Owns every provider this class reads, so it must be fully built before get is first called.
     */
    public final AppComponent component;

    public ComponentProvider(AppComponent container, int i) {
        this.index = i;
        this.component = container;
    }

    // Each index resolves one binding of the component.
    @Override
    public final Object get() {
        int index = this.index;
        AppComponent container = this.component;
        // The same type can come from different providers: 2 and 11 both give a TaskScheduler, and
        // 4 and 10 both give an Executor, so swapping indexes hands out a different instance
        // without a type error.
        switch (index) {
            case 0:
                ApiClient api = (ApiClient) container.apiClientProvider.get();
                ExceptionUtils.checkNotNull(api);
                return api;
            case 1:
                RequestCoordinator coordinator = (RequestCoordinator) container.requestCoordinatorProvider.get();
                ExceptionUtils.checkNotNull(coordinator);
                return coordinator;
            case 2:
                TaskScheduler scheduler = (TaskScheduler) container.primarySchedulerProvider.get();
                ExceptionUtils.checkNotNull(scheduler);
                return scheduler;
            case 3:
                Application application = (Application) container.applicationProvider.get();
                ExceptionUtils.checkNotNull(application);
                return application;
            case 4:
                Executor executor = (Executor) container.backgroundExecutorProvider.get();
                ExceptionUtils.checkNotNull(executor);
                return executor;
            case 5:
                TimeSource timeSource = (TimeSource) container.timeSourceProvider.get();
                ExceptionUtils.checkNotNull(timeSource);
                return timeSource;
            case 6:
                EventReporter reporter = (EventReporter) container.eventReporterProvider.get();
                ExceptionUtils.checkNotNull(reporter);
                return reporter;
            case 7:
                EventSubscriber subscriber = (EventSubscriber) container.eventSubscriberProvider.get();
                ExceptionUtils.checkNotNull(subscriber);
                return subscriber;
            case 8:
                // For example, index 8 reads channelProvider and returns its value as an io.grpc
                // Channel.
                Channel channel = (Channel) container.channelProvider.get();
                ExceptionUtils.checkNotNull(channel);
                return channel;
            case 9:
                ConfigStore configStore = (ConfigStore) container.configStoreProvider.get();
                ExceptionUtils.checkNotNull(configStore);
                return configStore;
            case 10:
                Executor mainExecutor = (Executor) container.mainExecutorProvider.get();
                ExceptionUtils.checkNotNull(mainExecutor);
                return mainExecutor;
            case 11:
                TaskScheduler secondaryScheduler = (TaskScheduler) container.secondarySchedulerProvider.get();
                ExceptionUtils.checkNotNull(secondaryScheduler);
                return secondaryScheduler;
            case 12:
                AppLogger logger = (AppLogger) container.appLoggerProvider.get();
                ExceptionUtils.checkNotNull(logger);
                return logger;
            case 13:
                TaskDispatcher dispatcher = (TaskDispatcher) container.taskDispatcherProvider.get();
                ExceptionUtils.checkNotNull(dispatcher);
                return dispatcher;
            case 14:
                SettingsStore settings = (SettingsStore) container.settingsStoreProvider.get();
                ExceptionUtils.checkNotNull(settings);
                return settings;
            default:
                // Reached for index 15 and for any out-of-range index, so a bad index quietly
                // returns the cache store instead of failing.
                CacheStore cacheStore = (CacheStore) container.cacheStoreProvider.get();
                ExceptionUtils.checkNotNull(cacheStore);
                return cacheStore;
        }
    }
}
