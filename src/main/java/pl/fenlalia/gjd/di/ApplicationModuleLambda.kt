/*
 * Declares the app-wide Koin dependency graph, where each entry tells Koin how to build one type
 * and whether to keep the result. `single` entries build one instance on first request and return
 * it for as long as the Koin container lives. `factory` entries build a fresh object on every
 * injection. Entries with `binds` register extra types that resolve to that same instance. For the
 * entries written inline here, Koin builds nothing until something asks for it, so the order of
 * entries does not decide construction order. The `@file:JvmName` annotation makes Java code see
 * `applicationModule` through a JVM class named `ApplicationModuleKt`.
 */
@file:JvmName("ApplicationModuleKt")

package pl.fenlalia.gjd.di

import android.net.wifi.WifiManager
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import app.zendara.MonitorEventAdapter
import app.zendara.MonitorEventListener
import com.google.gson.Gson
import app.core.AnalyticsConstants
import app.core.AppConstants
import app.core.AppHandler
import core.AppService
import app.core.AppTokenInfoProvider
import app.core.AvatarProviders
import app.core.Constants
import app.core.DeepLinkActionHandler
import app.core.Dismissable
import app.core.EventSubjectHolder
import app.core.HealthCardPropertiesHolder
import app.core.LocalStore
import app.core.LocationTracker
import app.core.NavigationEventSource
import app.core.Notifiable
import app.core.NotificationCanceller
import app.core.NotificationHelper
import app.core.PermissionRequestContext
import app.core.PhoneDialer
import app.core.PushIntentHandler
import app.core.RootClassConfig
import app.core.ShareHelperHolder
import app.core.ShareUtils
import app.core.TokenSyncInitializer
import app.core.UpsellSchemaHolder
import app.core.VariantFeatures
import app.core.VipOperatorInitializer
import app.core.ZoneMapController
import device.DeviceCapabilities
import device.DeviceDescriptionProvider
import device.DeviceStatusProvider
import app.dialogs.ContextHolder
import dialogs.DialogStateHolder
import app.dialogs.SmsIntentSender
import app.history.DateFormatters
import app.history.DateRangeFormatter
import app.history.DayLabelFormatter
import history.HistoryDateFormatter
import app.history.RangeTypeHelper
import app.model2.AppContextHolder
import app.model2.DeviceInfo
import app.model2.SessionStore
import app.notification.NotificationChannelsFactory
import app.notifications3.GsonHolder
import app.notifications3.NetworkErrorHandler
import app.notifications3.SessionChangerHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.binds
import org.koin.dsl.module
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.activity.RootActivityLifecycleObserver
import pl.fenlalia.gjd.domain.FirebaseTokensProvider
import pl.fenlalia.gjd.network.sseHandler.MeasurementExpiredSseEventHandler
import pl.fenlalia.gjd.network.sseHandler.MeasurementExpiredUseCase
import pl.fenlalia.gjd.network.sseHandler.ShareInvitationSseHandler
import pl.fenlalia.gjd.utils.GJDGeocoder
import pl.fenlalia.gjd.utils.OnlineStatusChecker
import pl.fenlalia.gjd.utils.PowerManagerUtils
import pl.fenlalia.gjd.utils.RootActivitySseHandler
import pl.fenlalia.gjd.utils.TelephonyInfoProvider
import pl.fenlalia.gjd.utils.UpsellHelper
import settings.AppSettings
import settings.CacheWrapper
import app.session.SessionChanger
import storage.SseLocalStorage
import ui.UiStateHolder
import unnamed.SchedulersProvider
import youtube.player.DateFormatter
import youtube.player.YouTubePlayerHelper

/** Koin module with the application-wide singletons and factories. */
val applicationModule = module {
    // The one DeviceCapabilities instance also answers requests for DeviceDescriptionProvider and
    // DeviceStatusProvider. For example, a class asking for DeviceStatusProvider gets the same
    // object as a class asking for DeviceCapabilities.
    single<DeviceCapabilities>(definition = DeviceCapabilitiesDefinition) binds arrayOf(
        DeviceDescriptionProvider::class,
        DeviceStatusProvider::class
    )
    single<MeasurementExpiredUseCase>(definition = MeasurementExpiredUseCaseDefinition)
    // As a single, one WifiManager from WifiManagerDefinition is shared by every consumer instead
    // of being fetched again per injection.
    single<WifiManager>(definition = WifiManagerDefinition)
    // One CacheWrapper object serves as AppSettings and as SessionChanger too. Anything changed
    // through one of these types is seen through the others, because all three resolve to the same
    // instance.
    single<CacheWrapper>(definition = CacheWrapperFactory) binds arrayOf(
        AppSettings::class,
        SessionChanger::class
    )
    single<PowerManager>(definition = PowerManagerFactory)
    // This registration comes from a helper call rather than an inline single or factory line, so
    // its scope and bound types are set inside that helper.
    RootClassConfigDefinition()
    single<PowerManager>(definition = PowerManagerFactory)
    MeasurementExpiredSseEventHandlerDefinition()
    NotificationCancellerDefinition()
    single<NotificationChannelsFactory>(definition = NotificationChannelsFactoryDefinition)
    single<FirebaseTokensProvider>(definition = FirebaseTokensProviderDefinition)
    single<NotificationManagerCompat>(definition = NotificationManagerCompatDefinition)
    single<ContextHolder>(definition = ContextHolderDefinition)
    single<AppContextHolder>(definition = AppContextHolderDefinition)
    single<GJDApplication>(definition = GJDApplicationDefinition)
    single<TelephonyInfoProvider>(definition = TelephonyInfoProviderDefinition)
    single<Constants>(definition = ConstantsDefinition)
    single<PhoneDialer>(definition = PhoneDialerDefinition)
    single<EventSubjectHolder>(definition = EventSubjectHolderDefinition)
    single<SessionStore>(definition = SessionStoreDefinition)
    single<DeviceInfo>(definition = DeviceInfoDefinition)
    single<SseLocalStorage>(definition = SseLocalStorageDefinition)
    single<AppHandler>(definition = AppHandlerDefinition)
    single<SchedulersProvider>(definition = SchedulersProviderDefinition)
    // Code that asks for LocalStore gets the single instance produced by
    // AppTokenPreferencesDefinition.
    single<LocalStore>(definition = AppTokenPreferencesDefinition)
    single<DialogStateHolder>(definition = DialogStateHolderDefinition)
    // singleOf builds through the referenced constructor and resolves each parameter with get().
    // Every parameter type must therefore be registered in a loaded module, or the first request
    // for the holder fails.
    singleOf(::ShareHelperHolder)
    singleOf(::OnlineStatusChecker)
    singleOf(::GsonHolder)
    // The single UpsellSchemaHolder also answers for Notifiable and Dismissable, so callers using
    // either interface act on one shared holder and its state.
    singleOf(::UpsellSchemaHolder) binds arrayOf(
        Notifiable::class,
        Dismissable::class
    )
    single<Gson>(definition = GsonDefinition)
    // The lambda passes on the Koin scope (this) and any injection parameters (it). The `as` cast
    // fixes the registered type as FirebaseRemoteConfig and throws ClassCastException on first
    // resolution if the definition returns another type.
    single { FirebaseRemoteConfigDefinition(this, it) as FirebaseRemoteConfig }
    single<AppTokenInfoProvider>(definition = AppTokenInfoProviderDefinition)
    single<NotificationHelper>(definition = NotificationHelperFactory)
    single<UiStateHolder>(definition = UiStateHolderDefinition)
    // Each factory entry from here reruns its definition on every get or inject, so callers never
    // share these objects or their state.
    factory<ShareUtils>(definition = ShareUtilsFactory)
    factory<AnalyticsConstants>(definition = AnalyticsConstantsFactory)
    factory<AppConstants>(definition = AppConstantsFactory)
    factory<VariantFeatures>(definition = VariantFeaturesFactory)
    factory<LocationTracker>(definition = LocationTrackerFactory)
    factory<YouTubePlayerHelper>(definition = YouTubePlayerHelperFactory)
    factory<GJDGeocoder>(definition = GJDGeocoderFactory)
    factory<DateFormatter>(definition = DateFormatterFactory)
    factory<PowerManagerUtils>(definition = PowerManagerUtilsFactory)
    factory<AppService>(definition = AppServiceDefinition)
    factory<HealthCardPropertiesHolder>(definition = HealthCardPropertiesHolderFactory)
    factory<DeepLinkActionHandler>(definition = DeepLinkActionHandlerFactory)
    factory<VipOperatorInitializer>(definition = VipOperatorInitializerFactory)
    factory<NetworkErrorHandler>(definition = NetworkErrorHandlerFactory)
    factory<AvatarProviders>(definition = AvatarProvidersFactory)
    factory<SmsIntentSender>(definition = SmsIntentSenderFactory)
    factory<NavigationEventSource>(definition = NavigationEventSourceFactory)
    // Another registration set inside a helper call; its scope is not fixed on this line.
    ZoneMapControllerDefinition()
    // The single MonitorEventAdapter also resolves as MonitorEventListener, so code holding the
    // listener type talks to that same adapter.
    single<MonitorEventAdapter>(definition = HealthCardMonitorEventAdapterDefinition) binds arrayOf(
        MonitorEventListener::class
    )
    // The next six registrations are each made inside a helper call, so their kind and bound types
    // are set there.
    TokenSyncInitializerDefinition()
    PermissionRequestContextDefinition()
    RootActivityLifecycleObserverDefinition()
    PushIntentHandlerDefinition()
    ShareInvitationSseHandlerDefinition()
    RootActivitySseHandlerDefinition()
    // factoryOf builds a new object per request through constructor injection. As with singleOf,
    // every constructor parameter of these seven classes must be resolvable from the container.
    factoryOf(::UpsellHelper)
    factoryOf(::DateFormatters)
    factoryOf(::HistoryDateFormatter)
    factoryOf(::DateRangeFormatter)
    factoryOf(::DayLabelFormatter)
    factoryOf(::SessionChangerHolder)
    factoryOf(::RangeTypeHelper)
}
