/*
 * Declares the Koin dependency graph for the phone-number login feature. The two login view models
 * are built from use cases and holders, and each of those is resolved fresh per request on top of
 * a shared SSOAuthorizationRepository. SmsCodeRetriever, the request factories and
 * AuthDependencies are singletons, so every login screen shares the same instances.
 * PhoneNumberDiscovery can only be resolved when the caller supplies parameters, because it is
 * bound to a particular fragment.
 */
package pl.fenlalia.gjd.login.di

import android.app.Activity
import android.app.Application
import dialogs.RemoteDialogFactory
import dialogs.TurnOffWifiDialogFactory
import navigation.ActivityNavigator
import androidx.fragment.app.Fragment
import app.core.AnalyticsTracker
import app.analytics.RequestPhoneNumberLogger
import app.api2.RegistrationApi
import app.login.OnDevicePhoneNumberListener
import app.di5.SsoAuthorizationHolder
import app.di5.WifiManagerHolder
import app.di5.WifiStateChangerHolder
import app.login.LoginRequestFactory
import app.login.RegisterRequestFactory
import app.model2.CurrentOperatorChanger
import app.model2.OperatorProvider
import app.model2.SessionStore
import app.networkstate.NetworkStateMonitor
import app.notifications3.NetworkErrorHandler
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.SchedulersProvider
import app.sms.AuthDependencies
import app.sms.SmsCodeRetriever
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.authorization.repository.SSOAuthorizationRepository
import pl.fenlalia.gjd.login.usecase.CheckStatusUseCase
import pl.fenlalia.gjd.login.usecase.ManualNumberVerificationUseCase
import pl.fenlalia.gjd.login.usecase.NumberVerificationByOperatorAPIUseCase
import pl.fenlalia.gjd.login.usecase.PhoneNumberDiscovery
import pl.fenlalia.gjd.login.viewmodel.AutoLoginOtpViewModel
import pl.fenlalia.gjd.login.viewmodel.AutoLoginViewModel
import pl.fenlalia.gjd.login.viewmodel.KeyboardVisibilityViewModel
import pl.fenlalia.gjd.utils.TelephonyInfoProvider

/**
 * Definitions are resolved lazily. Every type requested with get, such as SessionStore,
 * RegistrationApi or WifiManagerHolder, must be declared in some loaded module, or creation throws
 * when first requested.
 */
val loginFeatureModule = module {
    // Because this is a single, AutoLoginViewModel and AutoLoginOtpViewModel receive the same
    // retriever, built once from the Application context.
    single<SmsCodeRetriever> {
        SmsCodeRetriever(get<Application>())
    }
    // Arguments are positional, so this order must match the AutoLoginViewModel constructor.
    // CheckStatusUseCase is a factory, so the view model and
    // NumberVerificationByOperatorAPIUseCase each get their own instance.
    viewModel<AutoLoginViewModel> {
        AutoLoginViewModel(
            get<AuthDependencies>(),
            get<NumberVerificationByOperatorAPIUseCase>(),
            get<SsoAuthorizationHolder>(),
            get<ManualNumberVerificationUseCase>(),
            get<SSOAuthorizationRepository>(),
            get<WifiStateChangerHolder>(),
            get<OperatorProvider>(),
            get<CurrentOperatorChanger>(),
            get<NetworkStateMonitor>(),
            get<CheckStatusUseCase>(),
            get<SmsCodeRetriever>(),
            get<AnalyticsTracker>(),
            get<NetworkErrorHandler>(),
            get<SchedulersProvider>(),
            get<TelephonyInfoProvider>()
        )
    }

    viewModel<KeyboardVisibilityViewModel> {
        KeyboardVisibilityViewModel()
    }

    viewModel<AutoLoginOtpViewModel> {
        AutoLoginOtpViewModel(
            get<SmsCodeRetriever>(),
            get<SSOAuthorizationRepository>()
        )
    }

    // Callers must pass a Fragment and an OnDevicePhoneNumberListener through parametersOf, or
    // params.get throws. As a factory, each request yields a discovery tied to that caller's
    // fragment.
    factory<PhoneNumberDiscovery> { params ->
        // Fragment and OnDevicePhoneNumberListener are looked up by type among the passed parameters
        val fragment = params.get<Fragment>()
        val credentialsClient = params.get<OnDevicePhoneNumberListener>()
        PhoneNumberDiscovery(
            fragment,
            FirebaseRemoteConfig.getInstance(),
            get<RequestPhoneNumberLogger>(),
            credentialsClient
        )
    }

    // factory gives a new use case on every get, while its repository dependency is whatever
    // single instance other modules register.
    factory<NumberVerificationByOperatorAPIUseCase> {
        NumberVerificationByOperatorAPIUseCase(
            get<SSOAuthorizationRepository>(),
            get<CheckStatusUseCase>()
        )
    }

    factory<SsoAuthorizationHolder> {
        SsoAuthorizationHolder(
            get<SSOAuthorizationRepository>()
        )
    }

    factory<ManualNumberVerificationUseCase> {
        ManualNumberVerificationUseCase(
            get<SSOAuthorizationRepository>()
        )
    }

    factory<CheckStatusUseCase> {
        CheckStatusUseCase(
            get<SSOAuthorizationRepository>()
        )
    }

    // A new holder is made on each request, wrapping the registered WifiManagerHolder.
    factory<WifiStateChangerHolder> {
        WifiStateChangerHolder(get<WifiManagerHolder>())
    }

    // The login screens start the registration form from their activity and read these when they build their dialogs.
    factory { (activity: Activity) -> ActivityNavigator(activity) }
    factory { TurnOffWifiDialogFactory() }
    factory { RemoteDialogFactory() }

    single<RegisterRequestFactory> {
        RegisterRequestFactory()
    }

    // This is the LoginRequestFactory value itself, with no constructor call, so every user shares
    // that object.
    single<LoginRequestFactory> {
        LoginRequestFactory
    }

    // All four inputs resolve to shared instances, so this AuthDependencies is built once and
    // every AutoLoginViewModel receives it.
    single<AuthDependencies> {
        val registerRequestFactory = get<RegisterRequestFactory>()
        val sessionStore = get<SessionStore>()
        val loginRequestFactory = get<LoginRequestFactory>()
        val registrationApi = get<RegistrationApi>()
        AuthDependencies(
            registrationApi,
            sessionStore,
            registerRequestFactory,
            loginRequestFactory
        )
    }
}
