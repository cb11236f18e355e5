/*
 * Acts as the Android application object: onCreate starts the date-time library and the Koin user
 * scope, publishes itself through the companion `instance`, reports the install referrer, and sets
 * up the crash handler, theme, maps, AppsFlyer and Crashlytics. It then runs pending migrations
 * and registers the app token. Nearly every collaborator is a Koin `Lazy` that is resolved only
 * when its `value` is first read. Companion getters reach the running application through
 * `instance`, so they work only after onCreate has assigned it. logout calls stopServices first,
 * then wipes the user's identifiers, preferences and tokens and rebuilds the user scope.
 */
package pl.fenlalia.gjd

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.LongSparseArray
import androidx.multidex.MultiDex
import api.ApiHostHolder
import app.base3.BaseApplication
import app.generated.AppsFlyerListener
import app.generated.FcmTokenRegisterCallback
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.google.android.gms.maps.MapsInitializer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.threetenabp.AndroidThreeTen
import app.server.ServerCommunicationConfiguration
import app.core.AnalyticsTracker
import app.core.AppHandler
import com.google.firebase.FirebaseApp
import app.core.AppTokenInfo
import app.core.AppTokenInfoProvider
import app.core.InstallationIdStore
import app.core.KoinServiceProvider
import core.MapsInitCallback
import app.core.NotificationCanceller
import app.core.ThemeResolver
import app.core.UpsellSchemaHolder
import app.core.VipPreferences
import pl.fenlalia.gjd.videocalls.VideoCallEventsModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.Timer
import app.dialogs.AppLogger
import logging.CalibrationInfoObservable
import migrations.ApplicableMigrations
import network.api.NetworkRequester
import org.koin.core.module.Module
import org.koin.java.KoinJavaComponent
import pl.fenlalia.gjd.analytics.FirebaseUserDataHolder
import pl.fenlalia.gjd.authorization.repository.SSOAuthorizationRepository
import pl.fenlalia.tracker.beans.AppExceptionHandler
import pl.fenlalia.tracker.beans.DataHolder
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.UpsellSchema
import pl.fenlalia.gjd.communication.frames.request.RegisterFcmRequest
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.healthCard.model.AppStartNavigationHealthCardModel
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.utils.ServerCommunicationConfigurationProvider
import pl.fenlalia.gjd.service.LiveTrackingService
import pl.fenlalia.gjd.service.GJDPingService
import referrer.FirebaseReferrerHolder
import scopes.AppModules
import app.di4.UserScopes
import app.model2.DeviceInfo
import app.model2.SessionStore
import startup.StartupComponent
import pl.fenlalia.gjd.providers.AppDataHolder
import state.LiveTrackingStatus
import state.ServiceRegistry
import storage.SseLocalStorage
import tracking.UserDataTracker

/**
 * Main Application class used for storing data while the app works.
 * */
open class GJDApplication : BaseApplication(), Serializable,
    SseLocalStorage, CalibrationInfoObservable,
    AppHandler {

    /**
     * Cache for the Firebase Analytics handle. The firebaseAnalytics getter fills it under the
     * companion `lock`, and logout never resets it to null.
     */
    @kotlin.jvm.Volatile
    var analytics: FirebaseAnalytics? = null

    /** The main map's periodic check of the children still waiting for their localization agreement (cancelled in onPause). */
    @JvmField
    @kotlin.jvm.Volatile
    var liveTimer: Timer? = null

    @JvmField
    @kotlin.jvm.Volatile
    var pingRunning: Boolean = false

    /**
     * Reset to false by stopServices. Nothing else in this class writes it.
     */
    @JvmField
    @kotlin.jvm.Volatile
    var trackingFlag: Boolean = false

    /**
     * Unlike trackingFlag and sessionFlag, this flag is left untouched by stopServices and logout.
     */
    @JvmField
    @kotlin.jvm.Volatile
    var liveTrackingFlag: Boolean = false

    /**
     * Cleared by both resetSession and stopServices.
     */
    @JvmField
    @kotlin.jvm.Volatile
    var sessionFlag: Boolean = false

    var isPingRunning: Boolean
        get() = pingRunning
        set(value) { pingRunning = value }

    var isTrackingFlag: Boolean
        get() = trackingFlag
        set(value) { trackingFlag = value }

    var isLiveTrackingFlag: Boolean
        get() = liveTrackingFlag
        set(value) { liveTrackingFlag = value }

    /** Screen and session flags that the activities set and read. */
    @JvmField var mapVisible = false
    @JvmField var logoutRequested = false
    @JvmField var exitRequested = false
    @JvmField var pendingMigration = false
    @JvmField var pinVerified = false
    @JvmField var registered = false
    @JvmField var subscriptionSelected = false
    @JvmField var needsCommunicationRetry = false


    /** The logged-in user's data. */
    fun user(): UserData = UserData

    /** No demo account exists in this build: nothing turns it on. */
    fun isDemoMode(): Boolean = false

    /**
     * A long-keyed map of trackers that stopServices empties, and so logout empties it too.
     */
    val sparseTrackers = LongSparseArray<Any>()
    /**
     * Each `inject` here returns a Koin `Lazy`. Building the application object resolves nothing;
     * an instance is created or looked up only on the first `.value` read, and that read needs
     * Koin to be running.
     */
    val communicationConfigHolder =
        KoinJavaComponent.inject<ServerCommunicationConfigurationProvider>(ServerCommunicationConfigurationProvider::class.java)
    val healthCardHolder =
        KoinJavaComponent.inject<AppStartNavigationHealthCardModel>(AppStartNavigationHealthCardModel::class.java)
    val preferencesHolder: Lazy<KoinServiceProvider> = KoinJavaComponent.inject(KoinServiceProvider::class.java)
    val referrerHolder = KoinJavaComponent.inject<FirebaseReferrerHolder>(FirebaseReferrerHolder::class.java)
    val authRepositoryHolder =
        KoinJavaComponent.inject<SSOAuthorizationRepository>(SSOAuthorizationRepository::class.java)
    val messagingHolder = KoinJavaComponent.inject<VideoCallEventsModel>(VideoCallEventsModel::class.java)
    val avatarHolder = KoinJavaComponent.inject<LocalizableAvatarProvider>(LocalizableAvatarProvider::class.java)
    val domainHolder = KoinJavaComponent.inject<LocalizableDataHolder>(LocalizableDataHolder::class.java)
    val notificationHolder = KoinJavaComponent.inject<NotificationCanceller>(NotificationCanceller::class.java)
    val videoCallHolder = KoinJavaComponent.inject<VideoCallEventsModel>(VideoCallEventsModel::class.java)
    val liveTrackingHolder = KoinJavaComponent.inject<LiveTrackingStatus>(LiveTrackingStatus::class.java)
    val appTokenHolder = KoinJavaComponent.inject<AppTokenInfoProvider>(AppTokenInfoProvider::class.java)
    val mapsInitHolder = KoinJavaComponent.inject<MapsInitCallback>(MapsInitCallback::class.java)
    val trackerProviderHolder = KoinJavaComponent.inject<LocalizableDataHolder>(LocalizableDataHolder::class.java)
    val sessionStoreHolder = KoinJavaComponent.inject<SessionStore>(SessionStore::class.java)

    init {
        KoinJavaComponent.inject<StartupComponent>(StartupComponent::class.java)
    }

    val serviceHolder = KoinJavaComponent.inject<ServiceRegistry>(ServiceRegistry::class.java)
    val deviceInfoHolder = KoinJavaComponent.inject<DeviceInfo>(DeviceInfo::class.java)
    val appInitializerHolder = KoinJavaComponent.inject<FirebaseApp>(FirebaseApp::class.java)
    val eventHolder = KoinJavaComponent.inject<ApplicableMigrations>(ApplicableMigrations::class.java)
    val apiConfigHolder = KoinJavaComponent.inject<ApiHostHolder>(ApiHostHolder::class.java)
    val startupHolder = KoinJavaComponent.inject<UserScopes>(UserScopes::class.java)
    val featureFlagsHolder = KoinJavaComponent.inject<VipPreferences>(VipPreferences::class.java)
    val themeWrapperHolder = KoinJavaComponent.inject<ThemeResolver>(ThemeResolver::class.java)
    /**
     * A CompositeDisposable created once per application object, overriding a member of one of the
     * implemented interfaces.
     */
    override val httpClientHolder = CompositeDisposable()

    /**
     * `instance` is lateinit. Reading it before onCreate has assigned it throws
     * UninitializedPropertyAccessException, which isInitialized lets callers check first.
     */
    companion object {
        @kotlin.jvm.Volatile
        lateinit var instance: GJDApplication

        /** The same application, for the Java callers that name it so. */
        @JvmField
        var instance2: GJDApplication? = null

        // Java callers see this as `requireInstance()`. It throws the same way as reading
        // `instance` directly when called before onCreate.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): GJDApplication = instance

        // Checks the lateinit backing field without reading it, so it is safe to call at any time.
        @JvmStatic
        fun isInitialized(): Boolean = ::instance.isInitialized

        /** Logged in: onCreate has run and a session key is held. */
        @JvmStatic
        fun isLoggedIn(): Boolean = isInitialized() && instance.apiHost.isNotEmpty()

        /** The server addresses (ServerUrls) under the names the callers use. */
        val config: ServerCommunicationConfiguration
            get() = instance.communicationConfig
        // This and its neighbours are aliases that all return the same object from the running
        // application's communicationConfig.
        val serverUrls: ServerCommunicationConfiguration
            get() = instance.communicationConfig
        val communicationConfig: ServerCommunicationConfiguration
            get() = instance.communicationConfig

        /** The session key of the logged-in user. */
        val apiHost: String
            get() = instance.apiHost

        // Goes through the instance getter, so each read fetches the AppDataHolder from Koin
        // again.
        val dataHolder: DataHolder
            get() = instance.dataHolder

        @JvmStatic
        @JvmName("currentDataHolder")
        fun getDataHolder(): DataHolder = instance.dataHolder

        // Multiplies by the display density. For example, 16dp on a screen with density 2.0 gives
        // 32f px. Requires onCreate to have run.
        @JvmStatic
        fun dpToPx(dp: Float): Float = dp * instance.resources.displayMetrics.density

        // Shared by every GJDApplication because it lives in the companion. Only the
        // firebaseAnalytics getter uses it.
        val lock = Any()

        // Companion holders are shared by every GJDApplication and resolved on first access, not
        // when the class loads. The data holders are asked of the Koin of the running application
        // each time, so an application started after another (as each test's is) gets its own.
        val sessionHolder = KoinJavaComponent.inject<NetworkRequester>(NetworkRequester::class.java)
        // The same Lazy object as sessionHolder, exposed as a Java field, so both names resolve
        // one shared NetworkRequester.
        @JvmField
        val networkRequester: Lazy<NetworkRequester> = sessionHolder
        // Because these are getters, every read calls `inject` again and produces a fresh Lazy.
        // After logout swaps in a new DataHolder, later reads therefore see the new one.
        val dataProviderHolder get() = KoinJavaComponent.inject<AppDataHolder>(AppDataHolder::class.java)
        val appComponentLazy get() = KoinJavaComponent.inject<AppDataHolder>(AppDataHolder::class.java)
        val userDataHolder get() = KoinJavaComponent.inject<UserDataTracker>(UserDataTracker::class.java)
        val upsellHolder get() = KoinJavaComponent.inject<UpsellSchemaHolder>(UpsellSchemaHolder::class.java)

        // Resolves the NetworkRequester on first use. registerFcm sends its request through this.
        @JvmStatic
        val session: NetworkRequester
            get() = sessionHolder.value

        // Asks Koin for the UpsellSchemaHolder on every read and returns its current schema.
        @JvmStatic
        val upsellSchema: UpsellSchema
            get() = upsellHolder.value.upsellSchema

        // For example, with apiHost "abc" but httpSessionKey null, this returns false. After
        // resetSession empties apiHost, it also returns false.
        @JvmStatic
        val isConfigured: Boolean
            get() {
                // False before onCreate has set instance, and while apiHost or the login's
                // session key (no file sets a serverUrl) is null or empty.
                return isInitialized() && !TextUtils.isEmpty(instance.apiHost) &&
                        !TextUtils.isEmpty(instance.dataHolder.httpSessionKey)
            }
    }

    /**
     * Sealed with final. Subclasses inherit the base modules first, then the app groups in a fixed
     * order from base through feature.
     */
    final override fun getKoinModules(): List<Module> {
        val modules = ArrayList(super.getKoinModules())
        modules.addAll(
            AppModules.baseModules + AppModules.dataModules + AppModules.domainModules +
                    AppModules.repositoryModules + AppModules.presentationModules + AppModules.featureModules
        )
        return modules
    }

    /**
     * The localizables list of the LocalizableDataHolder, typed loosely as `List<*>`.
     */
    val schedules: List<*>
        get() = trackerProviderHolder.value.localizables

    /**
     * Reads through appComponentLazy, which is a new Lazy each time, so a DataHolder replaced by
     * logout is picked up at once.
     */
    val dataHolder: DataHolder
        get() = appComponentLazy.value.dataHolder

    /**
     * Retrieves the firebase analytics instance.
     *
     * @return firebase analytics instance
     */
    val firebaseAnalytics: FirebaseAnalytics
        get() {
            // The null check and the assignment both happen inside the lock. Concurrent first
            // callers therefore create the handle only once, and the non-null assertion runs after
            // the field has been set.
            synchronized(lock) {
                if (analytics == null) {
                    analytics = FirebaseAnalytics.getInstance(this)
                }
                return analytics!!
            }
        }

    /**
     * Gets the apiHost url.
     */
    val apiHost: String
        get() = apiConfigHolder.value.apiHost

    /**
     * Unwraps the configuration from the Koin-provided ServerCommunicationConfigurationProvider on
     * every read.
     */
    val communicationConfig: ServerCommunicationConfiguration
        get() = communicationConfigHolder.value.serverCommunicationConfiguration

    /**
     * Gets the gpsTracker of given id.
     *
     * @param id id of the gpsTracker
     * @return gpsTracker
     */
    fun getGpsTracker(id: Long): GpsTracker? {
        // Returns null when the data holder has no tracker with this id, as the nullable return
        // type allows.
        return trackerProviderHolder.value.findGpsTrackerById(id)
    }

    /** Forgets the analytics user data of the logged-in user. */
    fun clearUserData() {
        // Delegates to the UserDataTracker resolved through the companion getter.
        userDataHolder.value.clearUserData()
    }

    /** Ends the session: the session flag and the session key are cleared. */
    fun resetSession() {
        // Emptying apiHost makes isLoggedIn and isConfigured return false from now on, because
        // both require a non-empty apiHost.
        sessionFlag = false
        apiConfigHolder.value.apiHost = ""
    }

    /**
     * Alias of getGpsTracker with the same nullable result.
     */
    fun findGpsTracker(id: Long): GpsTracker? = getGpsTracker(id)

    /**
     * Uses the lookup whose result type is non-null, unlike getGpsTracker.
     */
    fun getTracker(id: Long): GpsTracker = trackerProviderHolder.value.getGpsTrackerById(id)

    val localizableProvider: Lazy<LocalizableDataHolder>
        get() = domainHolder

    val localeHolder: Lazy<DeviceInfo>
        get() = deviceInfoHolder

    val sessionStore: SessionStore
        get() = sessionStoreHolder.value

    /**
     * Nullable. isConfigured treats null and empty alike as not configured.
     */
    val httpSessionKey: String?
        get() = dataHolder.httpSessionKey

    /** The session key as the servlets' sId. */
    fun getSessionId(): String = apiHost

    /**
     * Language part of the device's default locale; for example, a pl_PL locale gives "pl".
     */
    fun getLanguageCode(): String = java.util.Locale.getDefault().language

    /**
     * Checks if any of gpsTrackers has live tracking turned on.
     *
     * @return true if the tracking is turned on, false otherwise
     */
    fun hasLiveTracking(): Boolean {
        // Returns as soon as the first tracker with live tracking on is found. An empty tracker
        // list gives false.
        for (tracker in trackerProviderHolder.value.localizableRepository.gpsTrackers) {
            if (tracker.liveTrackingStatus) {
                return true
            }
        }
        return false
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed only on API 21 and lower. Any exception it throws is caught and
        // ignored, so startup continues either way.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            try {
                MultiDex.install(this)
            } catch (ex: Exception) {
            }

        }
    }

    /**
     * Step order matters here. super.onCreate runs first, ThreeTen is initialised before any
     * date-time use, and the user scope is created before `instance` and `instance2` are set. Code
     * reached before that assignment must not use the companion getters.
     */
    final override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
        startupHolder.value
        UserScopes.getUserScope()
        instance = this
        instance2 = this
        AppLogger.logVerbose(this, "onCreate")
        // The stored referrer is cast to String. Blank values and the already-checked marker
        // become null, and in that case no user property is set.
        val referrerReporter = referrerHolder.value
        val referrerPreferences = referrerReporter.referrerProvider.devicePreferences
        // The stored referrer is only reported when it holds a real value
        val installReferrer = (referrerPreferences.referrer as String)
            .takeUnless { it.isBlank() || it == "referrer_checked_already_and_empty" }
        if (installReferrer != null) {
            referrerReporter.firebaseUserChanger.setUserProperty("install_referrer", installReferrer)
        }
        // Replaces the process-wide default handler, which covers every thread that has no handler
        // of its own.
        Thread.setDefaultUncaughtExceptionHandler(AppExceptionHandler())

        setTheme(themeWrapperHolder.value.getThemeResId(false, false))

        val appSettings = preferencesHolder.value.deviceService

        // Runs once per install. When the stored version is not 1, the avatar provider is resolved
        // from Koin and the version is stored, so later launches skip this block.
        if (appSettings.imageHelperVersion != 1) {
            avatarHolder.value
            appSettings.imageHelperVersion = 1
        }

        // Reading `value` makes Koin build the FirebaseApp binding now, before the Crashlytics
        // call below.
        appInitializerHolder.value

        val mapsCallback = mapsInitHolder.value
        // Asks for the latest map renderer. The Koin-provided callback is notified once
        // initialisation has chosen one.
        MapsInitializer.initialize(mapsCallback.context, MapsInitializer.Renderer.LATEST, mapsCallback)

        val appDataHolder = dataProviderHolder.value
        val vipPrefs = featureFlagsHolder.value

        // Copies the stored VIP status into the current DataHolder. logout replaces that holder,
        // which discards the copied status.
        appDataHolder.dataHolder.isVip = vipPrefs.wasVip

        val listener = AppsFlyerListener(this)
        // The SDK is initialised with this application as context and the listener, and only then
        // started; start relies on the prior init.
        AppsFlyerLib.getInstance().init(
                "YOUR_APPSFLYER_DEV_KEY",
                listener,
                this
        )
        AppsFlyerLib.getInstance().start(this)

        // Crash collection is switched on at every launch.
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
        // Migrations run one after another on the calling thread, in list order, before the models
        // below are initialised.
        for (migration in eventHolder.value.applicable) {
            migration.migrate()
        }

        // Both models are initialised after the migrations have run.
        videoCallHolder.value.initialize()
        healthCardHolder.value.initialize()

        val authRepository = authRepositoryHolder.value
        // The token registration runs on the io scheduler and errors complete silently, so a
        // failed call never affects startup. The returned Disposable is not kept.
        val tokenInfoProvider = appTokenHolder.value

        // Sends the app token info to the authorization API
        authRepository.ssoAuthorizationApi.registerAppToken(AppTokenInfo(
                tokenInfoProvider.appTokenProvider.getAppToken(),
                packageManager.getPackageInfo(packageName, 0).versionName.orEmpty(),
                tokenInfoProvider.serviceTypeProvider.serviceType.codeName,
                tokenInfoProvider.context.packageName
        ))
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe()

    }

    /**
     * Clears data held in singleton instance and stops all background services.
     */
    fun logout() {
        // Services are stopped before any identifiers or preferences are cleared.
        stopServices()
        // Clears object state to default values
        instance.firebaseAnalytics.setUserId(null)
        // Crashlytics receives an empty id, while Analytics receives null.
        FirebaseCrashlytics.getInstance().setUserId("")
        // A fresh DataHolder replaces the old one, so the session key, VIP flag and other session
        // data start again from their defaults.
        dataProviderHolder.value.dataHolder = DataHolder()
        // Clears settings related with logged in information
        val preferences = preferencesHolder.value
        // commit writes synchronously, so the preferences are empty by the time logout returns.
        val deviceSettings = preferences.deviceService.sharedPreferences
        deviceSettings.unregisterOnSharedPreferenceChangeListener(null)
        deviceSettings.edit()
                .clear()
                .commit()

        // The location preferences are cleared the same way as the device preferences.
        val locationSettings = preferences.locationService.sharedPreferences
        locationSettings.unregisterOnSharedPreferenceChangeListener(null)
        locationSettings.edit().clear().commit()

        (userDataHolder.value as FirebaseUserDataHolder).userPropertiesStore.value.clear()
        // Both Firebase calls return Tasks that are not awaited here, so deletion can finish after
        // logout returns.
        FirebaseMessaging.getInstance().deleteToken()

        FirebaseInstallations.getInstance().delete()

        // The current user scope is closed and a new empty one is created, so objects held in the
        // old scope are not reused after logout.
        startupHolder.value
        UserScopes.getUserScope().close()
        UserScopes.getUserScope()
        // Turns off Facebook SDK auto-initialisation for later launches.
        FacebookSdk.setAutoInitEnabled(false)

        // Resolved directly with `get` rather than through a Lazy field. The stored installation
        // id is cleared.
        KoinJavaComponent.get<InstallationIdStore>(InstallationIdStore::class.java).setInstallationId(null)
        userDataHolder.value.clearUserData()
    }

    /**
     * The ping service is always stopped, while the live tracking service is stopped only when
     * live tracking is enabled. Registries, caches and flags are then reset and every notification
     * is cancelled.
     */
    fun stopServices() {
        stopService(Intent(this, GJDPingService::class.java))
        if (liveTrackingHolder.value.liveTrackingEnabled) {
            stopService(Intent(this, LiveTrackingService::class.java))
        }
        serviceHolder.value.serviceClassName.clear()
        messagingHolder.value.connectionCheckRequested.clear()
        sparseTrackers.clear()
        // Global static flag, shared beyond this application object.
        AnalyticsTracker.remoteConfigRequired = false
        sessionFlag = false
        trackingFlag = false
        // Cancels every notification this app has posted.
        notificationHolder.value.notificationManager.cancelAll()
        userDataHolder.value.clearUserData()
    }

    /**
     * Update the FireBase token on the server.
     *
     * @param token the FireBase token
     */
    fun registerFcm(token: String) {
        // Sends the token over the shared NetworkRequester. FcmTokenRegisterCallback receives both
        // this application and the token.
        session.sendRequest(RegisterFcmRequest(token), FcmTokenRegisterCallback(this, token), false, this)
    }
}
