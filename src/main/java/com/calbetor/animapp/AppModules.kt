package com.calbetor.animapp

import android.app.Application
import android.content.Context
import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.model.helper.JsonHelper
import com.calbetor.animapp.model.payment.ProUpgradeProvider
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AdNetworks
import unnamed.AnimeRepository
import unnamed.AuthRepository
import unnamed.ErrorReporter
import unnamed.PushTopics
import unnamed.ResponseMapper
import unnamed.SessionViewModel
import unnamed.SettingsPresenter
import unnamed.UserAnimeSyncer
import unnamed.UserProfile
import unnamed.ApiOtpAuth
import unnamed.ApiProfileEditor
import unnamed.ApiProvider
import unnamed.ApiRepository
import unnamed.AppInitializer
import unnamed.AppSettings
import unnamed.Cache
import unnamed.CertificateLoader
import unnamed.CodeActionsManager
import unnamed.CommentsLoader
import unnamed.DataRepository
import unnamed.ConfigWrapper
import unnamed.ConnectionService
import unnamed.AnimeDetailViewModel
import unnamed.DownloadEngine
import unnamed.DownloadIndex
import unnamed.DownloadManagerImpl
import unnamed.DownloadObserver
import unnamed.DownloadOptions
import unnamed.DownloadPickerViewModel
import unnamed.DownloadQueue2
import unnamed.DownloadQueueImpl
import unnamed.DownloadQuotaChecker
import unnamed.DownloadRepository2
import unnamed.DownloadItemRepository
import unnamed.DownloadDao
import unnamed.SettingsHolder
import unnamed.DownloadResolver
import unnamed.DownloadSettings
import unnamed.DownloadStore
import unnamed.EditProfileViewModel
import unnamed.EncryptionKeys
import unnamed.EpisodeDownloadViewModel
import unnamed.ComposeCallbackLambda
import unnamed.ErrorHandler
import unnamed.FlowScope
import unnamed.HistoryRepository
import unnamed.JsonCodec
import unnamed.k67
import unnamed.m36
import unnamed.LinkRepository
import unnamed.MainViewModel
import unnamed.ModuleRegistry
import unnamed.NetworkMonitor
import unnamed.OtpAuth
import unnamed.PlayerEngine
import unnamed.PlayerRouter
import unnamed.PreferencesStore
import unnamed.ProfileEditor
import unnamed.ReadinessChecker
import unnamed.RemoteDataSource
import unnamed.ScreenPresenter
import unnamed.SettingsViewModel
import unnamed.StreamLinkResolver
import unnamed.SubtitleSyncer
import unnamed.SyncRepository
import unnamed.SyncService
import unnamed.UserSession
import unnamed.UserStore
import unnamed.VideoApi
import unnamed.VideoCollector
import unnamed.VideoDeepLinkService
import unnamed.VideoDetailApi
import unnamed.VideoPlayerViewModel
import unnamed.WatchHistoryRepository
import unnamed.WatchHistoryViewModel

/**
 * The app's Koin modules. The first commit declares its modules in ModuleInitFunction 26 (the app's
 * singletons), ModelMapper 26 and ModuleRegistry (view models), MultiFunction 12 and
 * ComposeCallbackLambda 0. ModelMapper 26's module (signInModule: the sign-in's view models) and
 * ModuleRegistry's (the home screen's view model) are loaded as they are; the other files are not
 * in the build yet, so the definitions the start needs are declared here, as singletons as
 * ModuleInitFunction 26 declares them, with MainViewModel a factory as view models are.
 */
fun appModules(app: Application): List<Module> = listOf(
    module {
        single<Context> { app }
        single { app }
        single { ConfigWrapper() }
        single { JsonCodec(JsonHelper.json) }
        single { EncryptionKeys.DEFAULT }
        // One object serves UserStore and PreferencesStore (ModuleFactory 15 builds it).
        single { PreferencesStore(get(), get(), get()) } bind UserStore::class
        single { ApiProvider(get()) }
        single { DownloadSettings(get()) } bind UserSession::class bind AppSettings::class
        single { CertificateLoader(get(), get(), get(), get()) }
        single { ConnectionService(get(), get(), get()) }
        single { SyncRepository(get(), get(), get()) }
        single { FlowScope() }
        single { VideoDeepLinkService(get()) }
        single { PlayerRouter() }
        // The player's chain, as ModuleInitFunction 26 and ModuleFactory declare it.
        single { AppDatabase.getInstance(get()) }
        single { CommentsLoader(get(), get()) }
        single { PlayerEngine(get()) }
        single { RemoteDataSource(get()) }
        single { VideoCollector(get(), get(), get(), get()) }
        single { SyncService(get(), get(), get(), get<FlowScope>()) } bind SubtitleSyncer::class
        single { LinkRepository() }
        single<ErrorHandler> { ComposeCallbackLambda(0).invoke(k67(this), m36(it)) as ErrorHandler }
        // The player's view model, a factory given the video id and the dub choice
        // (parametersOf(id, dub), as StartupScreens' player and PlayerRoute make it).
        factory { params ->
            VideoPlayerViewModel(params.get(0), params.values.getOrNull(1) as Boolean?, get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get())
        }
        single<ReadinessChecker> { AdNetworks().start() }
        // The anime page's and the downloads' data layer, as ModuleInitFunction 26 declares it
        // (ModuleFactory 10 and 12; FactoryLambda 26 and 29, whose DownloadRepository2 also serves
        // DownloadItemRepository, DownloadDao and SettingsHolder), and the anime page's view model
        // (ModuleFactory 16), a factory given the anime id.
        single { AnimeRepository(get(), get(), get(), get<FlowScope>()) }
        single { HistoryRepository(get(), get()) }
        single { SettingsHolder(get()) } bind DownloadDao::class bind DownloadItemRepository::class bind DownloadRepository2::class
        single { DownloadQuotaChecker(get(), get()) }
        factory { params -> AnimeDetailViewModel(params.get(), get(), get(), get(), get(), get(), get()) } bind EpisodeDownloadViewModel::class
        // What the home screen's view model (ModuleRegistry's factory) stands on.
        single { VideoDetailApi(get(), get()) }
        single { WatchHistoryRepository(get(), get()) }
        // The watch history screen's view model, over the same repository: a factory, as view
        // models are (the first commit's module files don't declare it).
        factory { WatchHistoryViewModel(get()) }
        factory { MainViewModel(get(), get(), get(), get(), get(), get()) }
        // The sign-in backend (AuthRepository, a singleton as ModuleInitFunction 26 declares it,
        // with the profile sync and the session state it stands on). ModuleFactory 8 passes
        // ModuleInitFunction's other singletons; those not in the build are made here: this
        // install's push service, the scope (FlowScope, the app's), the reporter, the push topics
        // and the device settings (ModuleFactory 14's SettingsPresenter).
        single { UserAnimeSyncer(get(), get(), get()) }
        single { ResponseMapper(get()) }
        single {
            AuthRepository(get(), get(), get(), UserProfile(), get<FlowScope>(), get(), ErrorReporter(), PushTopics(), SettingsPresenter(get()))
        }
        // The email-code sign-in's server calls (one OtpAuth: the code is sent by AuthRepository,
        // which keeps the OTP session of the last code sent); its view model is ModelMapper 26's
        // (signInModule).
        single<OtpAuth> { ApiOtpAuth(get(), get(), get()) }
        // The edit profile screen: its server calls (one ProfileEditor over the API and the store)
        // and its view model, a factory as view models are (the first commit's module files don't
        // declare it).
        single<ProfileEditor> { ApiProfileEditor(get(), get(), get()) }
        factory { EditProfileViewModel(get()) }
        // The Pro upgrade's plans and checkout (ScreenPresenter bound as ProUpgradeProvider, over
        // DataRepository, as ModuleFactory 4 and ModuleInitFunction declare them; the API client
        // is ApiProvider's current one at each call) and the download picker's view model (a factory, as
        // VideoDownloadFunction 18 declares it).
        single { ApiRepository(get<ApiProvider>()) }
        single { DataRepository(get(), get()) }
        single<ProUpgradeProvider> { ScreenPresenter(get(), get()) }
        factory { DownloadPickerViewModel(get(), get(), get(), get()) }
        // ComposeActivity's watch on the network (the offline state of the bottom panel).
        single { NetworkMonitor(get()) }
        // The download engine, as VideoDownloadFunction 18 declares it with ModuleFactory 17 and
        // 24 to 26: the download status cache (the StreamLinkResolver, bound as the Cache, as
        // DispatchingLambda 24 binds it), the store the downloads are kept over (DownloadStore),
        // the download queue (its listener and starter, DownloadQueue2), AppInitializer, the
        // resolver's options and DownloadResolver, and DownloadManagerImpl, the one object Koin
        // gives as DownloadEngine (DispatchingLambda 29) and DownloadObserver (ObserverProviderLambda 0).
        single { StreamLinkResolver(get<DownloadRepository2>(), null) } bind Cache::class
        single<DownloadStore> { DownloadIndex(null) }
        single<DownloadQueue2> { DownloadQueueImpl(get()) }
        single { AppInitializer(get(), get(), get(), get()) }
        single { DownloadOptions(get(), get()) }
        single { DownloadResolver(get(), get(), get(), get(), get()) }
        single { DownloadManagerImpl(get(), get(), get(), get(), get(), get(), get()) }
        single<DownloadEngine> { get<DownloadManagerImpl>() }
        single<DownloadObserver> { get<DownloadManagerImpl>() }
        // The settings screen's view model, a factory as view models are (the first commit's module
        // files don't declare it), with the code actions (feature flags) it shows and the server
        // calls it holds, one each.
        single { CodeActionsManager(get(), get()) }
        single { VideoApi(get()) }
        factory { SettingsViewModel(get(), get(), get(), get(), get()) }
        // The devices screen's view model (MultiCaseTask 26's SessionViewModel), a factory.
        factory { SessionViewModel(get()) }
    },
    signInModule(),
    // ModuleRegistry's module, loaded as it is: the home screen's view model, a factory
    // (DefinitionFactory 2).
    ModuleRegistry.registry.module,
)
