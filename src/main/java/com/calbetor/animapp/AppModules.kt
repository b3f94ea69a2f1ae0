package com.calbetor.animapp

import android.app.Application
import android.content.Context
import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.model.helper.JsonHelper
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AdNetworks
import unnamed.AnimeDetailViewModel
import unnamed.AnimeRepository
import unnamed.PageRepository
import unnamed.PageSource
import unnamed.SessionViewModel
import unnamed.ApiOtpAuth
import unnamed.ApiProfileEditor
import unnamed.ApiProvider
import unnamed.ApiRepository
import unnamed.AppEventBus
import unnamed.AppNavigator
import unnamed.AppSettings
import unnamed.ApplicationScope
import unnamed.CodeActionsManager
import unnamed.ComposeCallbackLambda
import unnamed.ConfigProvider
import unnamed.ConfigWrapper
import unnamed.ConnectionService
import unnamed.DefinitionModule
import unnamed.DownloadCache
import unnamed.DownloadDao
import unnamed.DownloadItemRepository
import unnamed.DownloadQueue
import unnamed.DownloadRepository2
import unnamed.DownloadSettings
import unnamed.EditProfileViewModel
import unnamed.EncryptionKeys
import unnamed.EpisodeDownloadViewModel
import unnamed.ErrorHandler
import unnamed.FactoryParameters
import unnamed.FlowScope
import unnamed.InstanceScope
import unnamed.JsonCodec
import unnamed.JsonParser
import unnamed.LinkRepository
import unnamed.MainViewModel
import unnamed.ModuleContainer
import unnamed.ModuleFactory
import unnamed.ModuleInitFunction
import unnamed.ModuleRegistry
import unnamed.NetworkMonitor
import unnamed.OtpAuth
import unnamed.PayloadParser
import unnamed.PlayerRouter
import unnamed.LocalMediaProxy
import unnamed.PreferencesStore
import unnamed.ProfileEditor
import unnamed.PyRegistry
import unnamed.ReadinessChecker
import unnamed.ReviewsRepository
import unnamed.SettingsPresenter
import unnamed.SettingsViewModel
import unnamed.StreamLinkResolver
import unnamed.SubtitleSyncer
import unnamed.SyncService
import unnamed.UserProfile
import unnamed.UserSession
import unnamed.UserStore
import unnamed.VideoApi
import unnamed.VideoDetailApi
import unnamed.VideoDownloadFunction
import unnamed.VideoPlayerViewModel
import unnamed.WatchHistoryRepository
import unnamed.WatchHistoryViewModel
import unnamed.AnimeSearchSource
import unnamed.SearchSource
import unnamed.SearchViewModel
import unnamed.MoviesViewModel
import unnamed.UpcomingRepository
import unnamed.UpcomingViewModel
import unnamed.k67
import unnamed.m36

/**
 * The app's Koin modules: the first commit's module files, loaded as they are (ModuleInitFunction
 * 26, the app's singletons; VideoDownloadFunction 18, the download module; ModelMapper 26, the
 * sign-in's view models; ModuleRegistry, the home screen's view model; PyRegistry), and one module
 * with what none of them declares: the platform and network objects they are made over, the names
 * their definitions look up that the files don't bind (the downloads repository's other names, the
 * app scope, the download cache and queue), and the view models and services of screens the first
 * commit's module files don't declare (factories, as view models are).
 */
fun appModules(app: Application): List<Module> = listOf(
    DefinitionModule(Module()).also { ModuleInitFunction(26).invoke(it) }.module,
    ModuleContainer().also { VideoDownloadFunction(18).invoke(it) }.module,
    signInModule(),
    // ModuleRegistry's module: the home screen's view model, a factory (DefinitionFactory 2).
    ModuleRegistry.registry.module,
    PyRegistry.registry.module,
    module {
        single<Context> { app }
        single { app }
        single { ConfigWrapper(get()) }
        single { JsonCodec(JsonHelper.json) }
        single { EncryptionKeys.DEFAULT }
        // One object serves UserStore and PreferencesStore (ModuleFactory 15 builds it).
        single { ModuleFactory(15).invoke(InstanceScope(this), FactoryParameters(it)) as PreferencesStore } bind UserStore::class
        single { ApiProvider(get(), get(), get(), get()) }
        single { AppDatabase.getInstance(get()) }
        // The settings facade (FactoryLambda 23's DownloadSettings) under its other names.
        single<UserSession> { get<DownloadSettings>() }
        single<AppSettings> { get<DownloadSettings>() }
        // The downloads repository (FactoryLambda 26) under the names ModuleFactory looks it up by.
        single { get<DownloadRepository2>() as DownloadItemRepository }
        single { get<DownloadRepository2>() as DownloadDao }
        // What AuthRepository (ModuleFactory 8) and the app scope's users are made with: this
        // install's push service, the app scope (FlowScope), the reporter, the push topics and the
        // device settings (ModuleFactory 14's SettingsPresenter).
        single<ApplicationScope> { get<FlowScope>() }
        single { UserProfile() }
        single { AppNavigator() }
        single { AppEventBus() }
        single<ConfigProvider> { ModuleFactory(14).invoke(InstanceScope(this), FactoryParameters(it)) as SettingsPresenter }
        single { ConnectionService(get(), get(), get()) }
        single { PlayerRouter() }
        // The local media proxy the player plays streams through when they need it.
        single { LocalMediaProxy(get()) }
        single<SubtitleSyncer> { get<SyncService>() }
        single { LinkRepository() }
        single<ErrorHandler> { ComposeCallbackLambda(0).invoke(k67(this), m36(it)) as ErrorHandler }
        // The player's view model, a factory given the video id and the dub choice
        // (parametersOf(id, dub), as StartupScreens' player and PlayerRoute make it).
        factory { params ->
            VideoPlayerViewModel(params.get(0), params.values.getOrNull(1) as Boolean?, get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get())
        }
        single<ReadinessChecker> { AdNetworks().start() }
        // The anime page's view model (ModuleFactory 16's EpisodeDownloadViewModel), a factory
        // given the anime id.
        factory { params -> AnimeDetailViewModel(params.get(), get(), get(), get(), get(), get(), get()) } bind EpisodeDownloadViewModel::class
        // What the home screen's view model (ModuleRegistry's factory) stands on.
        single { VideoDetailApi(get(), get()) }
        single { WatchHistoryRepository(get(), get()) }
        factory { WatchHistoryViewModel(get()) }
        // The search tab's view model over the catalog search (no module file of the first commit
        // declares it), a factory as view models are.
        single<SearchSource> { AnimeSearchSource(get()) }
        factory { SearchViewModel(get()) }
        // The Home tab's upcoming schedule (UpcomingLoads.kt's loadNextPage and loadPreviousPage)
        // over the upcoming request.
        single { UpcomingRepository(get()) }
        factory { UpcomingViewModel(get()) }
        // The Movies tab's view model, over the NotificationRepository (ModuleInitFunction 26 declares it).
        factory { MoviesViewModel(get()) }
        factory { MainViewModel(get(), get(), get(), get(), get(), get()) }
        // The email-code sign-in's server calls (one OtpAuth: the code is sent by AuthRepository,
        // which keeps the OTP session of the last code sent); its view model is ModelMapper 26's
        // (signInModule).
        single<OtpAuth> { ApiOtpAuth(get(), get(), get()) }
        // The edit profile screen: its server calls and its view model.
        single<ProfileEditor> { ApiProfileEditor(get(), get(), get()) }
        factory { EditProfileViewModel(get()) }
        // The API client the Pro upgrade's DataRepository (FactoryLambda 20) calls through.
        single { ApiRepository(get<ApiProvider>()) }
        // ComposeActivity's watch on the network (the offline state of the bottom panel).
        single { NetworkMonitor(get()) }
        // What the download module's definitions look up under names it doesn't bind: the
        // download status cache (its StreamLinkResolver), the download queue (its
        // ReviewsRepository) and the parser its ScreenArgs is read as (its PayloadParser).
        single<DownloadCache> { get<StreamLinkResolver>() }
        single<DownloadQueue> { get<ReviewsRepository>() }
        single { get<PayloadParser>() as JsonParser }
        // The settings screen's view model, with the code actions (feature flags) it shows and the
        // server calls it holds, one each.
        single { CodeActionsManager(get(), get()) }
        single { VideoApi(get()) }
        factory { SettingsViewModel(get(), get(), get(), get(), get()) }
        // The devices screen's view model (MultiCaseTask 26's SessionViewModel), a factory.
        factory { SessionViewModel(get()) }
        // The anime request screen's view model (MultiCaseTask 6's PageSource): its list is the
        // requestable titles found for its query (AnimeRepository.loadRequestedAnime).
        factory {
            val repository = get<AnimeRepository>()
            lateinit var source: PageSource
            PageSource(PageRepository { repository.loadRequestedAnime(1, source.queryState.query.value as String).orEmpty() }).also { source = it }
        }
    },
)
