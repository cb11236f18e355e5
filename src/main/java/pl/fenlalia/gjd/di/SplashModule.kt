package pl.fenlalia.gjd.di

import android.app.Activity
import common.LoginNavigator
import org.koin.dsl.module
import providers.LaunchRepository
import services.ConfigService
import session.SessionState

/** What the splash asks Koin for besides the app's shared definitions; the login navigator is made for the asking activity. */
val splashModule = module {
    factory { (activity: Activity) -> LoginNavigator(activity) }
    single { SessionState() }
    single { ConfigService() }
    single { LaunchRepository() }
}
