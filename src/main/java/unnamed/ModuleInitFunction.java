/*
 * caseIndex picks one of many unrelated function bodies inside one Callback2 class. The bodies
 * cover plugin hook installation, resource release, a phone or TV style choice and character
 * tests, plus transition specs, dependency-injection registration and date-time format building.
 * Side-effect cases return Unit.INSTANCE; the rest return a value, boxed where it is primitive.
 * Case 15 builds new instances of this class with indices 16, 17 and 18 as offset functions, so
 * those cases act as helpers for the transitions.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import com.calbetor.animapp.app.activities.ComposeActivity;
import com.calbetor.animapp.model.AnimeModel;
import com.calbetor.animapp.model.VideoModel;
import com.calbetor.animapp.model.payment.ProUpgradeProvider;

import java.util.ArrayList;
import java.util.Set;

public final class ModuleInitFunction implements Callback2 {

    /**
     * Values outside 0 to 28 fall to the default branch.
     */
    public final int caseIndex;

    public ModuleInitFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object value) {
        HomeScreen home = HomeScreen.INSTANCE;
        PadMode zeroPad = PadMode.ZERO;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                InstallScope scope = (InstallScope) value;
                // getClass() throws NullPointerException on a null argument, so each such call
                // acts as a null check.
                scope.getClass();
                // Registers two handlers, one per hook, on the install scope.
                scope.on(ClickTracker.HOOK, new HookHandler(3, null));
                scope.on(ImageCodecHook.HOOK, new InterceptHandler(2, null, 1));
                return unit;
            }
            case 1:
                ((Releasable) value).release();
                return unit;
            case 2: {
                Snapshot snapshot = (Snapshot) value;
                LocalKey contextKey = AndroidLocals.LOCAL_CONTEXT;
                snapshot.getClass();
                // Picks the phone style unless the context's package manager reports the leanback
                // feature.
                Object style;
                // Leanback support marks a TV device.
                if (!((Context) InvalidationKt.currentValue(snapshot, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    PhoneDefaults.Companion.getClass();
                    style = PhoneStyle.DEFAULT;
                } else {
                    style = TvStyle.DEFAULT;
                }
                return style;
            }
            case 3:
                // Cases 3 and 13 apply mode 0, and case 14 applies mode 1.
                SemanticsHelper.applyMode((SemanticsReceiver) value, 0);
                return unit;
            case 4: {
                AnimeModel model = (AnimeModel) value;
                model.getClass();
                return model.getAnimeId();
            }
            case 5:
                // Cases 5 to 10 unbox a Character, so a null value throws NullPointerException.
                return CharPredicates.test((Character) value);
            case 6:
                return Character.isLetter(((Character) value).charValue());
            case 7: {
                char character = (Character) value;
                // False only for '&', '<' and NUL.
                return character != '&' && character != '<' && character != '\0';
            }
            case 8: {
                char character = (Character) value;
                return character != '<' && character != '\0';
            }
            case 9: {
                char character = (Character) value;
                // False for tab, newline, form feed, carriage return, space, '/' and '>'.
                return character != '\t' && character != '\n' && character != '\f' && character != '\r'
                        && character != ' ' && character != '/' && character != '>';
            }
            case 10: {
                char character = (Character) value;
                // 48 and 57 are the codes of '0' and '9', so only ASCII digits pass: '5' (53)
                // gives true.
                return MediaUtils.compareInts(character, 48) >= 0 && MediaUtils.compareInts(character, 57) <= 0;
            }
            case 11: {
                HttpMethod method = (HttpMethod) value;
                method.getClass();
                // Returns the method name's length, boxed as an Integer.
                return method.name.length();
            }
            case 12: {
                TreeNode node = (TreeNode) value;
                node.getClass();
                NodeElementNode element = (NodeElementNode) node;
                // Marks the node inactive before invalidating it, so the update sees the new flag.
                element.active = false;
                NodeUpdates.invalidate(element);
                return Boolean.FALSE;
            }
            case 13:
                SemanticsHelper.applyMode((SemanticsReceiver) value, 0);
                return unit;
            case 14:
                SemanticsHelper.applyMode((SemanticsReceiver) value, 1);
                return unit;
            case 15: {
                ContentTransitionScope state = (ContentTransitionScope) value;
                state.getClass();
                TransitionPair transition;
                // Going from SourceDestination to TargetDestination, content enters at the full
                // offset (case 16) and leaves at minus a third (case 17). Any other pair enters
                // from minus a third (case 18) and leaves at the full offset. Both fade with
                // arguments (null, 3).
                if (state.getInitialState() instanceof SourceDestination && state.getTargetState() instanceof TargetDestination) {
                    EnterSpec enter = TransitionFactory.enterWithOffset(new ModuleInitFunction(16)).plus(TransitionFactory.enterFade(null, 3));
                    ExitSpec exit = TransitionFactory.exitWithOffset(new ModuleInitFunction(17)).plus(TransitionFactory.exitFade(null, 3));
                    transition = new TransitionPair(enter, exit);
                } else {
                    EnterSpec enter = TransitionFactory.enterWithOffset(new ModuleInitFunction(18)).plus(TransitionFactory.enterFade(null, 3));
                    ExitSpec exit = TransitionFactory.exitWithOffset(new ModuleInitFunction(16)).plus(TransitionFactory.exitFade(null, 3));
                    transition = new TransitionPair(enter, exit);
                }
                return transition;
            }
            case 16: {
                Integer number = (Integer) value;
                // intValue() unboxes only to fail fast on null; the value is returned unchanged.
                number.intValue();
                return number;
            }
            case 17:
                // Negation comes before division: 300 gives -100, and 301 gives -100 since Java
                // division truncates toward zero.
                return -((Integer) value).intValue() / 3;
            case 18:
                return -((Integer) value).intValue() / 3;
            case 19: {
                Screen oldScreen = (Screen) value;
                // Reading the static field initializes ComposeActivity if it is not initialized
                // yet.
                int stability = ComposeActivity.stability;
                oldScreen.getClass();
                // Compares by reference to HomeScreen.INSTANCE.
                return oldScreen != home;
            }
            case 20: {
                Screen screen = (Screen) value;
                int stability = ComposeActivity.stability;
                screen.getClass();
                return screen != home;
            }
            case 21:
                // instanceof makes a null screen give false.
                return (Screen) value instanceof OverlayScreen;
            case 22: {
                InstallScope scope = (InstallScope) value;
                scope.getClass();
                // The same entries list and excluded set go to both handlers, so they filter with
                // one configuration.
                ContentConfig config = (ContentConfig) scope.config;
                ArrayList entries = config.entries;
                Set excluded = config.excluded;
                RequestTransformer transformer = new RequestTransformer(scope, null, entries, excluded);
                scope.on(LruCache.HOOK, transformer);
                BodyLoaderHook loader = new BodyLoaderHook(scope, null, entries, excluded);
                scope.on(ResponseHooks.HOOK, loader);
                return unit;
            }
            case 23: {
                ComponentBundle bundle = (ComponentBundle) value;
                bundle.getClass();
                return bundle.renderer.toString();
            }
            case 24: {
                VideoModel model = (VideoModel) value;
                model.getClass();
                return model.getVideoId();
            }
            case 25: {
                CoroutineElement element = (CoroutineElement) value;
                // Keeps only dispatcher elements; any other element maps to null.
                return element instanceof DispatcherElement ? (DispatcherElement) element : null;
            }
            case 26: {
                // Registers the module's definitions in order, each under RootScope.QUALIFIER as a
                // Singleton. Each is built by createFactory, then attached; some bindings are also
                // bound to a second interface type.
                DefinitionModule module = (DefinitionModule) value;
                module.getClass();
                FactoryLambda mapperFactory = new FactoryLambda(27);
                ScopeQualifier qualifier = RootScope.QUALIFIER;
                DefinitionKind kind;
                // kind is assigned inside this argument list, and every later definition reuses
                // it.
                SingletonFactory mapper = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(ResponseMapper.class), mapperFactory, kind = DefinitionKind.Singleton), module);
                Bindings.attach(new DefinitionBinding(module, mapper), null);
                ProviderLambda wrapperFactory = new ProviderLambda(6);
                SingletonFactory wrapper = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(ResponseWrapper.class), wrapperFactory, kind), module);
                DefinitionBinding wrapperBinding = new DefinitionBinding(module, wrapper);
                Bindings.attach(wrapperBinding, null);
                // Lets the wrapper singleton also resolve as ResponseWrapperApi.
                ModifierNodeKt.bind(wrapperBinding, Reflection.kClass(ResponseWrapperApi.class));
                ProviderLambda syncFactory = new ProviderLambda(7);
                SingletonFactory sync = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(SyncRepository.class), syncFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, sync), null);
                ProviderLambda authFactory = new ProviderLambda(8);
                SingletonFactory auth = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(AuthRepository.class), authFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, auth), null);
                ProviderLambda favoritesFactory = new ProviderLambda(9);
                SingletonFactory favorites = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(FavoritesRepository.class), favoritesFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, favorites), null);
                ProviderLambda animeFactory = new ProviderLambda(10);
                SingletonFactory anime = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(AnimeRepository.class), animeFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, anime), null);
                ProviderLambda commentsFactory = new ProviderLambda(11);
                SingletonFactory comments = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(CommentsLoader.class), commentsFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, comments), null);
                ProviderLambda historyFactory = new ProviderLambda(12);
                SingletonFactory history = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(HistoryRepository.class), historyFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, history), null);
                ProviderLambda notificationFactory = new ProviderLambda(13);
                SingletonFactory notifications = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(NotificationRepository.class), notificationFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, notifications), null);
                FactoryLambda syncerFactory = new FactoryLambda(17);
                SingletonFactory syncer = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(UserAnimeSyncer.class), syncerFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, syncer), null);
                FactoryLambda serviceFactory = new FactoryLambda(18);
                SingletonFactory service = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(AppService.class), serviceFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, service), null);
                FactoryLambda flowScopeFactory = new FactoryLambda(19);
                SingletonFactory flowScope = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(FlowScope.class), flowScopeFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, flowScope), null);
                FactoryLambda dataFactory = new FactoryLambda(20);
                SingletonFactory data = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(DataRepository.class), dataFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, data), null);
                FactoryLambda localStoreFactory = new FactoryLambda(21);
                SingletonFactory localStore = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(LocalStore.class), localStoreFactory, kind), module);
                DefinitionBinding localStoreBinding = new DefinitionBinding(module, localStore);
                Bindings.attach(localStoreBinding, null);
                ModifierNodeKt.bind(localStoreBinding, Reflection.kClass(LocalStoreApi.class));
                FactoryLambda playerFactory = new FactoryLambda(22);
                SingletonFactory player = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(PlayerEngine.class), playerFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, player), null);
                FactoryLambda downloadSettingsFactory = new FactoryLambda(23);
                SingletonFactory downloadSettings = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(DownloadSettings.class), downloadSettingsFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, downloadSettings), null);
                FactoryLambda preferencesFactory = new FactoryLambda(24);
                SingletonFactory preferences = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(PreferenceStore.class), preferencesFactory, kind), module);
                DefinitionBinding preferencesBinding = new DefinitionBinding(module, preferences);
                Bindings.attach(preferencesBinding, null);
                ModifierNodeKt.bind(preferencesBinding, Reflection.kClass(PreferenceApi.class));
                FactoryLambda certificateFactory = new FactoryLambda(25);
                SingletonFactory certificates = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(CertificateLoader.class), certificateFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, certificates), null);
                FactoryLambda downloadsFactory = new FactoryLambda(26);
                SingletonFactory downloads = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(DownloadRepository2.class), downloadsFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, downloads), null);
                // Settings is the one definition built with new SingletonFactory and module.add,
                // with no Bindings.attach.
                DispatchingLambda settingsFactory = new DispatchingLambda((byte) 0, 19);
                Definition settingsDefinition = new Definition(qualifier, Reflection.kClass(SettingsHolder.class), settingsFactory, kind);
                module.add(new SingletonFactory(settingsDefinition));
                FactoryLambda databaseFactory = new FactoryLambda(28);
                SingletonFactory database = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(AppDatabaseHolder.class), databaseFactory, kind), module);
                DefinitionBinding databaseBinding = new DefinitionBinding(module, database);
                Bindings.attach(databaseBinding, null);
                ModifierNodeKt.bind(databaseBinding, Reflection.kClass(DatabaseApi.class));
                FactoryLambda quotaFactory = new FactoryLambda(29);
                SingletonFactory quota = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(DownloadQuotaChecker.class), quotaFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, quota), null);
                ProviderLambda authViewModelFactory = new ProviderLambda(0);
                SingletonFactory authViewModel = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(AuthViewModel.class), authViewModelFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, authViewModel), null);
                ProviderLambda collectorFactory = new ProviderLambda(1);
                SingletonFactory collector = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(VideoCollector.class), collectorFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, collector), null);
                ProviderLambda remoteFactory = new ProviderLambda(2);
                SingletonFactory remote = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(RemoteDataSource.class), remoteFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, remote), null);
                ProviderLambda syncServiceFactory = new ProviderLambda(3);
                SingletonFactory syncService = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(SyncService.class), syncServiceFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, syncService), null);
                ProviderLambda presenterFactory = new ProviderLambda(4);
                SingletonFactory presenter = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(ScreenPresenter.class), presenterFactory, kind), module);
                DefinitionBinding presenterBinding = new DefinitionBinding(module, presenter);
                Bindings.attach(presenterBinding, null);
                // Lets the presenter singleton also resolve as ProUpgradeProvider.
                ModifierNodeKt.bind(presenterBinding, Reflection.kClass(ProUpgradeProvider.class));
                ProviderLambda deepLinkFactory = new ProviderLambda(5);
                SingletonFactory deepLink = ModuleOps.createFactory(new Definition(qualifier, Reflection.kClass(VideoDeepLinkService.class), deepLinkFactory, kind), module);
                Bindings.attach(new DefinitionBinding(module, deepLink), null);
                return unit;
            }
            case 27: {
                Definition definition = (Definition) value;
                definition.getClass();
                // Sets the definition's eager flag in place.
                definition.eager = true;
                return unit;
            }
            case 28: {
                DateTimeBuilder builder = (DateTimeBuilder) value;
                builder.getClass();
                // Date part, then a choice of alternatives from FormatLambda 5 and 6, then
                // zero-padded hour:minute:second. An optional part follows, with an empty string
                // argument and FormatLambda 7, and a last choice uses FormatLambda 8 and 9.
                FormatBase dateFormat = DateFormats.isoDate();
                dateFormat.getClass();
                builder.appendDate(((LocalDateFormat) dateFormat).format);
                FormatDsl.alternatives(builder, new Callback2[]{new FormatLambda(5)}, new FormatLambda(6));
                builder.appendHour(zeroPad);
                FormatDsl.appendChar(builder, ':');
                builder.appendMinute(zeroPad);
                FormatDsl.appendChar(builder, ':');
                builder.appendSecond(zeroPad);
                FormatDsl.optional(builder, "", new FormatLambda(7));
                FormatDsl.alternatives(builder, new Callback2[]{new FormatLambda(8)}, new FormatLambda(9));
                return unit;
            }
            default: {
                // Reached for any index not listed above, such as 29 or -1; it appends ':' and
                // zero-padded seconds.
                TimeFieldBuilder builder = (DateTimeBuilder) value;
                builder.getClass();
                FormatDsl.appendChar(builder, ':');
                builder.appendSecond(zeroPad);
                return unit;
            }
        }
    }
}
