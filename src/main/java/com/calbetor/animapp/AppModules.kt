package com.calbetor.animapp

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AdNetworks
import unnamed.ApiProvider
import unnamed.AppSettings
import unnamed.CertificateLoader
import unnamed.ConfigWrapper
import unnamed.DownloadSettings
import unnamed.FlowScope
import unnamed.MainViewModel
import unnamed.PlayerRouter
import unnamed.ReadinessChecker
import unnamed.SyncRepository
import unnamed.UserSession
import unnamed.UserStore
import unnamed.VideoDeepLinkService

/**
 * The app's Koin modules. The first commit declares its modules in ModuleInitFunction 26 (the app's
 * singletons), ModelMapper 26 and ModuleRegistry (view models), MultiFunction 12 and
 * ComposeCallbackLambda 0; those files are not in the build yet, so the definitions the start
 * needs are declared here, as singletons as ModuleInitFunction 26 declares them, with MainViewModel
 * a factory as view models are.
 */
fun appModules(app: Application): List<Module> = listOf(
    module {
        single<Context> { app }
        single { app }
        single { ConfigWrapper() }
        single { UserStore(get()) }
        single { ApiProvider(get()) }
        single { DownloadSettings(get()) } bind UserSession::class bind AppSettings::class
        single { CertificateLoader(get(), get(), get(), get()) }
        single { SyncRepository(get(), get()) }
        single { FlowScope() }
        single { VideoDeepLinkService(get()) }
        single { PlayerRouter() }
        single<ReadinessChecker> { AdNetworks().start() }
        factory { MainViewModel(get(), get(), get(), get(), get(), get()) }
    }
)
