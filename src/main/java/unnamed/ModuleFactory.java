/*
 * Builds dependency-injection definitions. Each ModuleFactory instance carries a fixed id, and
 * invoke switches on that id to construct one kind of object from an InstanceScope and a
 * FactoryParameters value. For most ids, the first constructor argument comes from
 * ScopeLookup.resolve, which is also handed the parameters. Every further argument is fetched with
 * scope.get, keyed by ClassReferences.of. In each case all lookups run before any cast, and the
 * typed results then feed the constructor. Several products are requested by other cases: for
 * example, id 26 requests the VideoCollector type built by id 1, and id 17 requests the
 * DownloadResolver built by id 26.
 */
package unnamed;

import android.content.Context;

import com.calbetor.animapp.database.AppDatabase;

/**
 * Implements TwoArgFunction with the id as its only state. One instance therefore always returns
 * the same kind of object, and building a different kind needs a separate instance.
 */
public class ModuleFactory implements TwoArgFunction {
    /**
     * Selects the branch in invoke. Values 0 to 28 map to dedicated cases; any other value,
     * negative or larger, lands in the default branch that builds a ListState. Being final, the
     * choice cannot change after construction.
     */
    public final int factoryId;

    /**
     * Accepts any int without checking. An id such as 29 or -1 is not rejected here and shows its
     * effect only in invoke, where it builds a ListState.
     */
    public ModuleFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    // Builds the definition selected by factoryId from the scope and the factory parameters.
    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        // Each call constructs a new object, and nothing here caches results, so any reuse depends
        // on code outside this method. The cast of scopeObject to InstanceScope happens inside the
        // cases, so a wrong scope type fails with ClassCastException. Ids 18, 19 and 21 are the
        // exception: they read neither argument.
        switch (this.factoryId) {
            case 0:
                {
                    // Only ApiProvider is needed, so the lookup and cast fit in one expression.
                    // The same single-dependency shape recurs in ids 2, 5, 6 and 14.
                    ApiProvider apiProvider = (ApiProvider) ScopeLookup.resolve((InstanceScope) scopeObject, (FactoryParameters) parametersObject, ApiProvider.class, null);
                    return new AuthViewModel(apiProvider);
                }
            case 1:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // Context goes through ScopeLookup.resolve with the parameters.
                    // RemoteDataSource, FlowScope and DownloadSettings come straight from the
                    // scope. RemoteDataSource is the type that id 2 builds.
                    Object contextValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, Context.class, null);
                    Object remoteDataSourceValue = scope.get(ClassReferences.of(RemoteDataSource.class), null);
                    Object flowScopeValue = scope.get(ClassReferences.of(FlowScope.class), null);
                    DownloadSettings downloadSettings = (DownloadSettings) scope.get(ClassReferences.of(DownloadSettings.class), null);
                    // Casts run only after all four lookups. A lookup that returns the wrong type
                    // therefore fails here with ClassCastException rather than during resolution.
                    // A null lookup result passes the cast unchanged and reaches the constructor
                    // as null.
                    FlowScope flowScope = (FlowScope) flowScopeValue;
                    RemoteDataSource remoteDataSource = (RemoteDataSource) remoteDataSourceValue;
                    Context context = (Context) contextValue;
                    return new VideoCollector(context, remoteDataSource, flowScope, downloadSettings);
                }
            case 2:
                {
                    ApiProvider apiProvider = (ApiProvider) ScopeLookup.resolve((InstanceScope) scopeObject, (FactoryParameters) parametersObject, ApiProvider.class, null);
                    return new RemoteDataSource(apiProvider);
                }
            case 3:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // AppDatabase is resolved with the parameters; ApiProvider, DownloadSettings
                    // and ApplicationScope are read from the scope. The casts below come in
                    // reverse lookup order, which does not change the result because each cast
                    // only checks a value already held.
                    Object databaseValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, AppDatabase.class, null);
                    Object apiProviderValue = scope.get(ClassReferences.of(ApiProvider.class), null);
                    Object downloadSettingsValue = scope.get(ClassReferences.of(DownloadSettings.class), null);
                    ApplicationScope applicationScope = (ApplicationScope) scope.get(ClassReferences.of(ApplicationScope.class), null);
                    DownloadSettings downloadSettings = (DownloadSettings) downloadSettingsValue;
                    ApiProvider apiProvider = (ApiProvider) apiProviderValue;
                    AppDatabase database = (AppDatabase) databaseValue;
                    return new SyncService(database, apiProvider, downloadSettings, applicationScope);
                }
            case 4:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // DataRepository is the resolved value and DownloadSettings the scoped one,
                    // and ScreenPresenter takes them in that same order.
                    Object dataRepositoryValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, DataRepository.class, null);
                    DownloadSettings downloadSettings = (DownloadSettings) scope.get(ClassReferences.of(DownloadSettings.class), null);
                    DataRepository dataRepository = (DataRepository) dataRepositoryValue;
                    return new ScreenPresenter(dataRepository, downloadSettings);
                }
            case 5:
                {
                    ApiProvider apiProvider = (ApiProvider) ScopeLookup.resolve((InstanceScope) scopeObject, (FactoryParameters) parametersObject, ApiProvider.class, null);
                    // VideoDeepLinkService, like the products of ids 0 and 2, needs nothing but
                    // ApiProvider.
                    return new VideoDeepLinkService(apiProvider);
                }
            case 6:
                {
                    ResponseMapper responseMapper = (ResponseMapper) ScopeLookup.resolve((InstanceScope) scopeObject, (FactoryParameters) parametersObject, ResponseMapper.class, null);
                    // ResponseWrapper takes a ResponseMapper, the same type that id 8 fetches from
                    // the scope for AuthRepository.
                    return new ResponseWrapper(responseMapper);
                }
            case 7:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // SyncRepository takes ApiProvider first even though PreferencesStore is the
                    // value passed through ScopeLookup.resolve, so constructor order does not
                    // follow lookup order here. PreferencesStore is the type built by id 15.
                    Object preferencesValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, PreferencesStore.class, null);
                    Object databaseValue = scope.get(ClassReferences.of(AppDatabase.class), null);
                    ApiProvider apiProvider = (ApiProvider) scope.get(ClassReferences.of(ApiProvider.class), null);
                    AppDatabase database = (AppDatabase) databaseValue;
                    PreferencesStore preferencesStore = (PreferencesStore) preferencesValue;
                    return new SyncRepository(apiProvider, preferencesStore, database);
                }
            case 8:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // This is the largest definition. PreferencesStore is resolved with the
                    // parameters, then eight values are read from the scope in the same order as
                    // the AuthRepository constructor parameters that follow.
                    Object preferencesValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, PreferencesStore.class, null);
                    Object animeSyncerValue = scope.get(ClassReferences.of(UserAnimeSyncer.class), null);
                    Object apiProviderValue = scope.get(ClassReferences.of(ApiProvider.class), null);
                    Object userProfileValue = scope.get(ClassReferences.of(UserProfile.class), null);
                    Object applicationScopeValue = scope.get(ClassReferences.of(ApplicationScope.class), null);
                    Object responseMapperValue = scope.get(ClassReferences.of(ResponseMapper.class), null);
                    Object navigatorValue = scope.get(ClassReferences.of(AppNavigator.class), null);
                    Object eventBusValue = scope.get(ClassReferences.of(AppEventBus.class), null);
                    ConfigProvider configProvider = (ConfigProvider) scope.get(ClassReferences.of(ConfigProvider.class), null);
                    AppEventBus eventBus = (AppEventBus) eventBusValue;
                    AppNavigator navigator = (AppNavigator) navigatorValue;
                    ResponseMapper responseMapper = (ResponseMapper) responseMapperValue;
                    ApplicationScope applicationScope = (ApplicationScope) applicationScopeValue;
                    UserProfile userProfile = (UserProfile) userProfileValue;
                    ApiProvider apiProvider = (ApiProvider) apiProviderValue;
                    UserAnimeSyncer animeSyncer = (UserAnimeSyncer) animeSyncerValue;
                    PreferencesStore preferencesStore = (PreferencesStore) preferencesValue;
                    // Every argument is a typed local, so swapping two parameters of different
                    // types fails to compile. A new AuthRepository parameter still needs its own
                    // lookup and cast added above.
                    return new AuthRepository(preferencesStore, animeSyncer, apiProvider, userProfile, applicationScope, responseMapper, navigator, eventBus, configProvider);
                }
            case 9:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // FavoritesRepository takes ApiProvider before AppDatabase even though the
                    // database is the resolved value. Id 12 follows the identical pattern for
                    // HistoryRepository.
                    Object databaseValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, AppDatabase.class, null);
                    ApiProvider apiProvider = (ApiProvider) scope.get(ClassReferences.of(ApiProvider.class), null);
                    AppDatabase database = (AppDatabase) databaseValue;
                    return new FavoritesRepository(apiProvider, database);
                }
            case 10:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // The AnimeRepository built here is the type that ids 16 and 28 request. It
                    // needs PreferencesStore (the type from id 15), plus ApiProvider and
                    // ApplicationScope from the scope.
                    Object databaseValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, AppDatabase.class, null);
                    Object preferencesValue = scope.get(ClassReferences.of(PreferencesStore.class), null);
                    Object apiProviderValue = scope.get(ClassReferences.of(ApiProvider.class), null);
                    ApplicationScope applicationScope = (ApplicationScope) scope.get(ClassReferences.of(ApplicationScope.class), null);
                    ApiProvider apiProvider = (ApiProvider) apiProviderValue;
                    PreferencesStore preferencesStore = (PreferencesStore) preferencesValue;
                    AppDatabase database = (AppDatabase) databaseValue;
                    return new AnimeRepository(database, preferencesStore, apiProvider, applicationScope);
                }
            case 11:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // Mirrors id 13 in shape: ApiProvider is resolved with the parameters and one
                    // more value comes from the scope, PreferencesStore here and AppDatabase
                    // there.
                    Object apiProviderValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, ApiProvider.class, null);
                    PreferencesStore preferencesStore = (PreferencesStore) scope.get(ClassReferences.of(PreferencesStore.class), null);
                    ApiProvider apiProvider = (ApiProvider) apiProviderValue;
                    return new CommentsLoader(apiProvider, preferencesStore);
                }
            case 12:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    Object databaseValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, AppDatabase.class, null);
                    ApiProvider apiProvider = (ApiProvider) scope.get(ClassReferences.of(ApiProvider.class), null);
                    AppDatabase database = (AppDatabase) databaseValue;
                    return new HistoryRepository(apiProvider, database);
                }
            case 13:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    Object apiProviderValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, ApiProvider.class, null);
                    AppDatabase database = (AppDatabase) scope.get(ClassReferences.of(AppDatabase.class), null);
                    ApiProvider apiProvider = (ApiProvider) apiProviderValue;
                    return new NotificationRepository(apiProvider, database);
                }
            case 14:
                {
                    PreferencesStore preferencesStore = (PreferencesStore) ScopeLookup.resolve((InstanceScope) scopeObject, (FactoryParameters) parametersObject, PreferencesStore.class, null);
                    return new SettingsPresenter(preferencesStore);
                }
            case 15:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // PreferencesStore is assembled from Context, a JsonCodec and EncryptionKeys.
                    // This is the type that ids 7, 8, 10, 11 and 14 request.
                    Object contextValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, Context.class, null);
                    Object jsonValue = scope.get(ClassReferences.of(JsonCodec.class), null);
                    EncryptionKeys encryptionKeys = (EncryptionKeys) scope.get(ClassReferences.of(EncryptionKeys.class), null);
                    JsonCodec json = (JsonCodec) jsonValue;
                    Context context = (Context) contextValue;
                    return new PreferencesStore(context, json, encryptionKeys);
                }
            case 16:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // Unlike every other case, the resolved value is a plain Integer rather than a
                    // service. It becomes the first argument of EpisodeDownloadViewModel.
                    Object idValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, Integer.class, null);
                    Object animeRepositoryValue = scope.get(ClassReferences.of(AnimeRepository.class), null);
                    Object downloadEngineValue = scope.get(ClassReferences.of(DownloadEngine.class), null);
                    Object downloadRepositoryValue = scope.get(ClassReferences.of(DownloadItemRepository.class), null);
                    Object downloadSettingsValue = scope.get(ClassReferences.of(DownloadSettings.class), null);
                    Object quotaCheckerValue = scope.get(ClassReferences.of(DownloadQuotaChecker.class), null);
                    ErrorHandler errorHandler = (ErrorHandler) scope.get(ClassReferences.of(ErrorHandler.class), null);
                    DownloadQuotaChecker quotaChecker = (DownloadQuotaChecker) quotaCheckerValue;
                    DownloadSettings downloadSettings = (DownloadSettings) downloadSettingsValue;
                    DownloadItemRepository downloadRepository = (DownloadItemRepository) downloadRepositoryValue;
                    DownloadEngine downloadEngine = (DownloadEngine) downloadEngineValue;
                    AnimeRepository animeRepository = (AnimeRepository) animeRepositoryValue;
                    // Converting through Number accepts any Number subtype: a Long 7L gives 7, and
                    // a long beyond the int range keeps only its low 32 bits, so 2^32 + 5 yields
                    // 5. A null value throws NullPointerException here.
                    int intValue = ((Number) idValue).intValue();
                    return new EpisodeDownloadViewModel(intValue, animeRepository, downloadEngine, downloadRepository, downloadSettings, quotaChecker, errorHandler);
                }
            case 17:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // DownloadManagerImpl depends on the types built by three other ids:
                    // AppInitializer (24), DownloadOptions (25) and DownloadResolver (26). It also
                    // needs DownloadSettings resolved with the parameters, plus
                    // DownloadItemRepository, DownloadCache and DownloadQuotaChecker from the
                    // scope.
                    Object downloadSettingsValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, DownloadSettings.class, null);
                    Object downloadRepositoryValue = scope.get(ClassReferences.of(DownloadItemRepository.class), null);
                    Object initializerValue = scope.get(ClassReferences.of(AppInitializer.class), null);
                    Object cacheValue = scope.get(ClassReferences.of(DownloadCache.class), null);
                    Object optionsValue = scope.get(ClassReferences.of(DownloadOptions.class), null);
                    Object resolverValue = scope.get(ClassReferences.of(DownloadResolver.class), null);
                    DownloadQuotaChecker quotaChecker = (DownloadQuotaChecker) scope.get(ClassReferences.of(DownloadQuotaChecker.class), null);
                    DownloadResolver resolver = (DownloadResolver) resolverValue;
                    DownloadOptions options = (DownloadOptions) optionsValue;
                    DownloadCache cache = (DownloadCache) cacheValue;
                    AppInitializer initializer = (AppInitializer) initializerValue;
                    DownloadItemRepository downloadRepository = (DownloadItemRepository) downloadRepositoryValue;
                    DownloadSettings downloadSettings = (DownloadSettings) downloadSettingsValue;
                    return new DownloadManagerImpl(downloadSettings, downloadRepository, initializer, cache, options, resolver, quotaChecker);
                }
            case 18:
                {
                    // Needs no dependencies, so both arguments are ignored and the casts that
                    // other cases perform never run. A wrong scope type goes unnoticed here, and
                    // ids 19 and 21 behave the same way.
                    return new EmptyExtractorHolder();
                }
            case 19:
                {
                    return new MemoryStore();
                }
            case 20:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // StreamLinkResolver pairs the DownloadItemRepository resolved with the
                    // parameters with a ConfigLoader read from the scope.
                    Object downloadRepositoryValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, DownloadItemRepository.class, null);
                    ConfigLoader configLoader = (ConfigLoader) scope.get(ClassReferences.of(ConfigLoader.class), null);
                    DownloadItemRepository downloadRepository = (DownloadItemRepository) downloadRepositoryValue;
                    return new StreamLinkResolver(downloadRepository, configLoader);
                }
            case 21:
                {
                    return new LinkStore();
                }
            case 22:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // ProfileRepository pairs DownloadSettings with a TokenStore; id 23 reads the
                    // same TokenStore type from the scope.
                    Object downloadSettingsValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, DownloadSettings.class, null);
                    TokenStore tokenStore = (TokenStore) scope.get(ClassReferences.of(TokenStore.class), null);
                    DownloadSettings downloadSettings = (DownloadSettings) downloadSettingsValue;
                    return new ProfileRepository(downloadSettings, tokenStore);
                }
            case 23:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // ReviewsRepository receives ScreenArgs, Genres and TokenStore in exactly the
                    // order they are looked up, with ScreenArgs the one passed through
                    // ScopeLookup.resolve.
                    Object screenArgsValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, ScreenArgs.class, null);
                    Object genresValue = scope.get(ClassReferences.of(Genres.class), null);
                    TokenStore tokenStore = (TokenStore) scope.get(ClassReferences.of(TokenStore.class), null);
                    Genres genres = (Genres) genresValue;
                    ScreenArgs screenArgs = (ScreenArgs) screenArgsValue;
                    return new ReviewsRepository(screenArgs, genres, tokenStore);
                }
            case 24:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // AppInitializer, built from Context, DownloadStore, DownloadCache and
                    // DownloadQueue, is the type that id 17 requests for DownloadManagerImpl.
                    Object contextValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, Context.class, null);
                    Object downloadStoreValue = scope.get(ClassReferences.of(DownloadStore.class), null);
                    Object cacheValue = scope.get(ClassReferences.of(DownloadCache.class), null);
                    DownloadQueue downloadQueue = (DownloadQueue) scope.get(ClassReferences.of(DownloadQueue.class), null);
                    DownloadCache cache = (DownloadCache) cacheValue;
                    DownloadStore downloadStore = (DownloadStore) downloadStoreValue;
                    Context context = (Context) contextValue;
                    return new AppInitializer(context, downloadStore, cache, downloadQueue);
                }
            case 25:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // DownloadOptions shares the DownloadCache type with ids 17 and 24, and ids 17
                    // and 26 request the DownloadOptions type built here.
                    Object contextValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, Context.class, null);
                    DownloadCache cache = (DownloadCache) scope.get(ClassReferences.of(DownloadCache.class), null);
                    Context context = (Context) contextValue;
                    return new DownloadOptions(context, cache);
                }
            case 26:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // DownloadResolver requests VideoCollector, the type id 1 builds. Id 17
                    // therefore reaches id 1 through this case: 17 needs 26, 26 needs 1, and 1
                    // needs RemoteDataSource, the type from id 2.
                    Object contextValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, Context.class, null);
                    Object playerEngineValue = scope.get(ClassReferences.of(PlayerEngine.class), null);
                    Object videoCollectorValue = scope.get(ClassReferences.of(VideoCollector.class), null);
                    Object downloadRepositoryValue = scope.get(ClassReferences.of(DownloadItemRepository.class), null);
                    DownloadOptions options = (DownloadOptions) scope.get(ClassReferences.of(DownloadOptions.class), null);
                    DownloadItemRepository downloadRepository = (DownloadItemRepository) downloadRepositoryValue;
                    VideoCollector videoCollector = (VideoCollector) videoCollectorValue;
                    PlayerEngine playerEngine = (PlayerEngine) playerEngineValue;
                    Context context = (Context) contextValue;
                    return new DownloadResolver(context, playerEngine, videoCollector, downloadRepository, options);
                }
            case 27:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // Uses the download dependencies of id 16 minus AnimeRepository, ErrorHandler
                    // and the integer id. Here DownloadEngine is the resolved value rather than a
                    // scoped one.
                    Object downloadEngineValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, DownloadEngine.class, null);
                    Object downloadRepositoryValue = scope.get(ClassReferences.of(DownloadItemRepository.class), null);
                    Object downloadSettingsValue = scope.get(ClassReferences.of(DownloadSettings.class), null);
                    DownloadQuotaChecker quotaChecker = (DownloadQuotaChecker) scope.get(ClassReferences.of(DownloadQuotaChecker.class), null);
                    DownloadSettings downloadSettings = (DownloadSettings) downloadSettingsValue;
                    DownloadItemRepository downloadRepository = (DownloadItemRepository) downloadRepositoryValue;
                    DownloadEngine downloadEngine = (DownloadEngine) downloadEngineValue;
                    return new DownloadPickerViewModel(downloadEngine, downloadRepository, downloadSettings, quotaChecker);
                }
            case 28:
                {
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // StateHolder2 combines the AnimeRepository type of id 10 with download state:
                    // DownloadItemRepository, DownloadEngine and a DownloadObserver from the
                    // scope.
                    Object animeRepositoryValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, AnimeRepository.class, null);
                    Object downloadRepositoryValue = scope.get(ClassReferences.of(DownloadItemRepository.class), null);
                    Object downloadEngineValue = scope.get(ClassReferences.of(DownloadEngine.class), null);
                    DownloadObserver downloadObserver = (DownloadObserver) scope.get(ClassReferences.of(DownloadObserver.class), null);
                    DownloadEngine downloadEngine = (DownloadEngine) downloadEngineValue;
                    DownloadItemRepository downloadRepository = (DownloadItemRepository) downloadRepositoryValue;
                    AnimeRepository animeRepository = (AnimeRepository) animeRepositoryValue;
                    return new StateHolder2(animeRepository, downloadRepository, downloadEngine, downloadObserver);
                }
            default:
                {
                    // Reached for every id outside 0 to 28, not for one specific value. With
                    // factoryId 29, 100 or -1 the method still returns a ListState, so an
                    // unexpected id yields this object rather than an exception.
                    InstanceScope scope = (InstanceScope) scopeObject;
                    // ListState draws on LibraryViewModel, resolved with the parameters, and on
                    // the FavoritesRepository type built by id 9, alongside DownloadItemRepository
                    // and DownloadEngine from the scope.
                    Object libraryViewModelValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, LibraryViewModel.class, null);
                    Object favoritesValue = scope.get(ClassReferences.of(FavoritesRepository.class), null);
                    Object downloadRepositoryValue = scope.get(ClassReferences.of(DownloadItemRepository.class), null);
                    DownloadEngine downloadEngine = (DownloadEngine) scope.get(ClassReferences.of(DownloadEngine.class), null);
                    DownloadItemRepository downloadRepository = (DownloadItemRepository) downloadRepositoryValue;
                    FavoritesRepository favoritesRepository = (FavoritesRepository) favoritesValue;
                    LibraryViewModel libraryViewModel = (LibraryViewModel) libraryViewModelValue;
                    return new ListState(libraryViewModel, favoritesRepository, downloadRepository, downloadEngine);
                }
        }
    }
}
