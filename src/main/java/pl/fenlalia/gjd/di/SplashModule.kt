package pl.fenlalia.gjd.di

import android.app.Activity
import bugfender.BugfenderAppKeyProvider
import common.LoginNavigator
import common.RemoteFlags
import contracts.PushProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import pl.fenlalia.androidutils.bugfender.BugfenderManager
import providers.LaunchRepository
import services.ConfigService
import session.SessionState

/** What the splash asks Koin for besides the app's shared definitions; the login navigator is made for the asking activity. */
val splashModule = module {
    factory { (activity: Activity) -> LoginNavigator(activity) }
    single { SessionState() }
    single { ConfigService() }
    single { LaunchRepository() }
    // The remote logging that the start turns on; the user's uid comes from the app's data holder.
    single { BugfenderManager(androidContext(), get(), BugfenderAppKeyProvider(androidContext())) }
    // The push token's registration after a login (GJD_fcm)
    single { PushProvider() }
    // The remote switches that the login's steps read
    single { RemoteFlags(get()) }
}
