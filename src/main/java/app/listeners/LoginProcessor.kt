/*
 * Runs the work that follows a LoginResponse, in one of two modes fixed by which constructor built
 * it. Mode 0 only applies the response's session key to the activity's session changer, the
 * ApiHostHolder and the SessionChanger, and blocks until the session change completes. Mode 1 does
 * the full post-login setup: it tracks launch events, stores the login data in preferences and
 * AppDataHolder, runs the schema fetch inline, sends login and redraw broadcasts, and initialises
 * SDK user ids. It then builds and sends Firebase user properties, registers the FCM token, may
 * start LiveTrackingService, and marks live trackers as selected. Mode 1 reads the tracker lists
 * from the localizable repository, so the counts it reports reflect whatever that repository holds
 * when run executes.
 */
package app.listeners

import android.content.Intent
import api.ApiHostHolder
import app.di4.UserScopes
import app.session.SessionChanger
import androidx.core.util.Pair
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.AnalyticsConstants
import app.core.AnalyticsTracker
import app.core.AppPreferences
import app.core.LoggedInBroadcastSender
import app.core.Placeholder
import app.core.SchemaFetchRunnable
import app.core.TrackerUserDataConsumer
import app.core.VipPreferences
import app.dialogs.AppLogger
import app.events.AutoLoginWithInstallationKeyEvent
import app.events.LaunchFirstEvent
import app.events.LaunchNextEvent
import app.events.LoginManuallyEvent
import tracking.FirebaseUserChanger
import device.DeviceDescriptionProvider
import localizable.LocalizableProvider
import app.model2.OperatorProvider
import com.bugfender.sdk.Bugfender
import device.DeviceCapabilities
import holders.ZonesProvider
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.BackpressureStrategy
import org.koin.java.KoinJavaComponent
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.service.LiveTrackingService
import pl.fenlalia.gjd.UserData
import pl.fenlalia.tracker.beans.ConnectedObject
import app.util.AppUtils
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.communication.frames.response.LoginResponse
import pl.fenlalia.gjd.domain.FirebaseTokensProvider
import pl.fenlalia.gjd.providers.AppDataHolder
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import tracking.LiveTrackingStore
import pl.fenlalia.gjd.utils.KoinJavaExtensions

/**
 * The primary constructor is private, so mode is only ever 0 or 1, set by the argument order of
 * the two public constructors.
 */
class LoginProcessor private constructor(
    @JvmField val mode: Int,
    @JvmField val activity: AbstractSplashActivity,
    @JvmField val response: LoginResponse
) : Runnable {

    /**
     * Activity first gives mode 1, the full post-login setup.
     */
    constructor(activity: AbstractSplashActivity, response: LoginResponse) : this(1, activity, response)

    /**
     * Response first gives mode 0, which only applies the session key.
     */
    constructor(response: LoginResponse, activity: AbstractSplashActivity) : this(0, activity, response)

    override fun run() {
        // Mode 0 only stores the session key sent with the login response
        if (mode == 0) {
            val sessionKey = response.loginResponse.httpSessionKey
            // A null key leaves every session holder as it was, and the method returns either way.
            if (sessionKey != null) {
                activity.sessionChanger.key = sessionKey
                // The session of the app's requests from here on: the frames' sk and the event stream (ApiHostHolder),
                // the REST clients' bearer token (SessionChanger)
                KoinJavaComponent.get<ApiHostHolder>(ApiHostHolder::class.java).apiHost = sessionKey
                // blockingAwait holds the calling thread until the session change finishes and
                // rethrows any error the Completable reports.
                KoinJavaComponent.get<SessionChanger>(SessionChanger::class.java).changeSession(sessionKey).blockingAwait()
            }
            return
        }

        when {
            // An installation id from either the activity or the credential store counts as an
            // automatic login. For example, an empty activity id with a stored id still yields the
            // auto-login and LaunchFirst events.
            !activity.installationId.isNullOrEmpty()
                || !activity.credentialStore.getInstallationId().isNullOrEmpty() -> {
                AnalyticsTracker
                    .trackEvent(AutoLoginWithInstallationKeyEvent.INSTANCE)
                AnalyticsTracker
                    .trackEvent(LaunchFirstEvent.INSTANCE)
            }
            else -> {
                AnalyticsTracker
                    .trackEvent(LoginManuallyEvent.INSTANCE)
                AnalyticsTracker
                    .trackEvent(LaunchNextEvent.INSTANCE)
            }
        }

        AppLogger.logVerboseTag(
            "LoginProcessor",
            "User UID: ${response.loginResponse.userUid}")

        // AppPreferences is resolved from the user scope, while every other dependency comes from
        // the global Koin container, so the user scope must already exist here.
        val appPreferences: AppPreferences = UserScopes.getUserScope().get<AppPreferences>()
        val appSettingsHolder = KoinJavaComponent.get<LiveTrackingStore>(LiveTrackingStore::class.java)
        val appSettings = KoinJavaComponent.get<LiveTrackingStore>(LiveTrackingStore::class.java)
        val localizableProvider = KoinJavaComponent.get<LocalizableProvider>(LocalizableProvider::class.java)
        val firebaseUserChanger = KoinJavaComponent.get<FirebaseUserChanger>(FirebaseUserChanger::class.java)
        val vipPreferences = KoinJavaComponent.get<VipPreferences>(VipPreferences::class.java)
        val appDataHolderProvider = KoinJavaComponent.get<AppDataHolder>(AppDataHolder::class.java)
        val zonesProvider = KoinJavaComponent.get<ZonesProvider>(ZonesProvider::class.java)

        val dataHolder = response.loginResponse
        // The cast throws ClassCastException unless the registered LocalizableProvider is a
        // LocalizableDataHolder. Both tracker lists are read once and reused for every count and
        // loop below.
        val localizableRepository = (localizableProvider as LocalizableDataHolder).localizableRepository
        val childTrackers = localizableRepository.childTrackers
        val gpsTrackers = localizableRepository.gpsTrackers

        // A null MSISDN is stored as an empty string.
        appPreferences.lastMsisdn = dataHolder.userMsisdn.orEmpty()
        vipPreferences.wasVip = dataHolder.isVip

        // The password of a login with number and password, which the session's response does not carry
        dataHolder.password = dataHolder.password ?: appDataHolderProvider.dataHolder.password
        // The holder is replaced only after the password has been copied, because the old holder
        // is the only place that password still exists.
        appDataHolderProvider.dataHolder = dataHolder
        // The upsell schema that the login names (its info screens, tips and actions), before the main map opens
        SchemaFetchRunnable(activity, 1).run()
        // The user's own number as Child.isMyPhone compares it (formatted the same way)
        UserData.msisdn = AppUtils.formatMsisdn(dataHolder.userMsisdn)

        LoggedInBroadcastSender.send(activity, dataHolder.userMsisdn)
        // A local broadcast reaches only receivers registered in this app process.
        LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(Intent("pl.fenlalia.gjd.action.REDRAW_CHILDREN_DATA"))

        val operatorProvider = KoinJavaComponent.get<OperatorProvider>(OperatorProvider::class.java)
        // The Facebook SDK is initialised only when the operator is OperatorEnum.PLAY.
        if (OperatorEnum.PLAY == operatorProvider.operator) {
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()
        }
        val uid = dataHolder.userUid
        // When analytics is null, the user id is not set there. Crashlytics receives an empty
        // string for a null uid.
        GJDApplication.instance.analytics?.setUserId(uid)
        FirebaseCrashlytics.getInstance().setUserId(uid.orEmpty())
        val tag = Placeholder::class.java.simpleName
        AppLogger.logVerboseTag(tag, "Starting setting user properties")
        val userProperties = ArrayList<Pair<String, String?>>()
        // The value is "1" only for exactly these two numbers; any other value, including null,
        // gives "0".
        val isSsp = when (dataHolder.userMsisdn) {
            "500000001", "500000002" -> "1"
            else -> "0"
        }
        userProperties.add(Pair("is_ssp", isSsp))
        userProperties.add(Pair("user_flow", dataHolder.userFlow))
        // Epoch milliseconds at the moment run executes.
        userProperties.add(Pair("last_login_timestamp", System.currentTimeMillis().toString()))
        userProperties.add(Pair("places_count", zonesProvider.zones.size.toString()))
        userProperties.add(Pair("children_count", childTrackers.size.toString()))
        userProperties.add(Pair("trackers_count", gpsTrackers.size.toString()))
        val subscription = dataHolder.subscriptions.highestAccessLevel.name
        userProperties.add(Pair("subscription", subscription))
        userProperties.add(Pair("sim_card_type", dataHolder.simType.value.toString()))

        userProperties.add(Pair("locon_user_id", dataHolder.userUid))
        userProperties.add(Pair("parental_control_access", if (dataHolder.parentalControlAccess) "1" else "0"))
        // last_child_location_time is the maximum over all children. last_self_location_time is
        // the timestamp of the last matching entry in list order. For example, children at 300 and
        // 100 with self at 100 give 300 and 100. With no match, has_self is "0" and the self time
        // stays 0.
        var hasSelf = false
        var lastSelfLocationTimestamp: Long = 0
        var lastChildLocationTimestamp: Long = 0
        for (localizable in childTrackers) {
            lastChildLocationTimestamp = Math.max(lastChildLocationTimestamp, localizable.locationTimestamp)
            val isSelf = localizable.msisdn == dataHolder.userMsisdn
            hasSelf = hasSelf || isSelf
            if (isSelf) {
                lastSelfLocationTimestamp = localizable.locationTimestamp
            }
        }
        userProperties.add(Pair("has_self", if (hasSelf) "1" else "0"))
        userProperties.add(Pair("last_self_location_time", lastSelfLocationTimestamp.toString()))
        userProperties.add(Pair("last_child_location_time", lastChildLocationTimestamp.toString()))
        // "1" if any GPS tracker has healthcare enabled; an empty list gives "0".
        var healthcareEnabled = false
        for (gpsTracker in gpsTrackers) {
            val trackerHealthCareEnabled = gpsTracker.healthcareEnabled
            healthcareEnabled = healthcareEnabled || trackerHealthCareEnabled
        }
        userProperties.add(Pair("healthcare_enabled", if (healthcareEnabled) "1" else "0"))

        // This runs on its own schedule: it waits for the first true emission of
        // featureDataAvailable and then hands the GPS trackers to TrackerUserDataConsumer.
        // elementAt(0) ends the stream after that one value. The property list below is sent
        // without waiting for it.
        val deviceDescriptionProvider = KoinJavaComponent.get<DeviceDescriptionProvider>(DeviceDescriptionProvider::class.java)
        (deviceDescriptionProvider as DeviceCapabilities)
            .featureDataAvailable
            .hide()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it }
            .elementAt(0)
            .subscribe(TrackerUserDataConsumer(gpsTrackers, deviceDescriptionProvider, firebaseUserChanger))

        // A zone counts when at least one of its connected objects has an event type other than
        // NONE. For example, a zone whose objects are all NONE is not counted.
        val activeZonesCount = zonesProvider.zones.count { zone ->
            zone.connectedObjects.any { connectedObject ->
                connectedObject.eventType != ConnectedObject.EventType.NONE
            }
        }
        userProperties.add(Pair("active_places_count", activeZonesCount.toString()))

        // Each name gets a leading comma, then the first character is removed. For example, names
        // A and B give ",A,B" and then "A,B". The emptiness check keeps deleteCharAt(0) from
        // running on an empty builder, which would throw.
        if (gpsTrackers.isNotEmpty()) {
            KoinJavaComponent.inject<AnalyticsConstants>(AnalyticsConstants::class.java).value
            val builder = StringBuilder()
            for (tracker in gpsTrackers) {
                builder.append(",")
                builder.append(tracker.marketingName)
            }
            builder.deleteCharAt(0)
            userProperties.add(Pair("trackers_list", builder.toString()))
        }

        // Every property gathered above is sent in this single call.
        firebaseUserChanger.setUserProperties(userProperties)

        AppLogger.logVerboseTag(
            Placeholder::class.java.simpleName,
            "User properties set")

        // The flag is set before the sync so that the sync runs with it already required.
        AnalyticsTracker.remoteConfigRequired = true
        AnalyticsTracker.syncRemoteConfig()

        val userUid = dataHolder.userUid
        // The user id key goes with the remote log's device data.
        Bugfender.setDeviceString("locon_user_id", userUid)

        val application = GJDApplication.instance
        // The token arrives asynchronously. On success it is registered with the application; on
        // error only the stack trace is printed.
        FirebaseTokensProvider
            .getFcmToken()
            .subscribe({ token: String -> application.registerFcm(token) }, { error: Throwable -> error.printStackTrace() })

        // The service is skipped only when the application reports no live tracking and the store
        // holds no live tracker ids. This check runs before the loop below adds ids, so ids added
        // in this run do not affect it.
        val isLiveTrackersEmpty = !GJDApplication
            .instance
            .hasLiveTracking() &&
                appSettingsHolder
                    .liveTrackerIds
                    .isEmpty()

        if (!isLiveTrackersEmpty) {
            activity.startService(
                Intent(activity, LiveTrackingService::class.java))
        }

        KoinJavaComponent.get<AnalyticsTracker>(AnalyticsTracker::class.java)
        AnalyticsTracker.logEvent(null, "login", "logged_in", null)
        AppsFlyerLib.getInstance()
            .logEvent(GJDApplication.instance, "af_login", null)
        GJDApplication
            .instance
            .analytics
            ?.logEvent("login", null)

        // Every tracker whose liveTrackingStatus is true gets its id added to the live tracker ids
        // and marked selected in the localizable selection.
        gpsTrackers.forEach { gpsTracker ->
            if (gpsTracker.liveTrackingStatus) {
                val id = gpsTracker.id
                appSettings
                    .liveTrackerIds
                    .add(id)
                appSettings
                    .localizableSelection
                    .setSelected(id, true)
            }
        }
    }
}
