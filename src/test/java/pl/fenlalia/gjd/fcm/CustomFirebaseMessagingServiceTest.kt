package pl.fenlalia.gjd.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base3.BaseApplication
import app.core.TestKeyStore
import app.di4.UserScopes
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.After
import org.junit.Before
import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import app.api2.LocationShareApi
import app.api2.MemberApi
import app.api2.PgpsApi
import app.api2.TrackerFunctionalityApi
import app.server.ServerSetting
import device.DeviceDescriptionProvider
import localizable.LocalizableProvider
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.repository.LocalizableRepository
import retrofit2.Retrofit
import unnamed.SchedulersProvider
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.api2.AccountApi
import pl.fenlalia.gjd.providers.AppDataHolder
import scopes.AppModules
import sharing.SharingConfigRepository

/** Issue 17 job 1: a push reaches the messaging service in the manifest, which hands it to the handlers firebaseMessagingModule binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CustomFirebaseMessagingServiceTest.App::class)
class CustomFirebaseMessagingServiceTest {

    class App : BaseApplication() {
        override fun getKoinModules() = super.getKoinModules() + AppModules.baseModules + AppModules.dataModules +
            AppModules.domainModules + AppModules.repositoryModules + AppModules.presentationModules + AppModules.featureModules
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Before
    fun setUp() {
        TestKeyStore.install()
        GlobalContext.get().get<UserScopes>().getUserScope()
        // The account's localizables as RepositoryModule's holder keeps them, built here: the module reaches the
        // Application's own services, and the start stops before that (locationSharingLinkModule is in src/pending)
        val retrofit = Retrofit.Builder().baseUrl(ServerSetting.baseUrl + "/").build()
        val repository = LocalizableRepository(
            retrofit.create(TrackerFunctionalityApi::class.java), retrofit.create(PgpsApi::class.java),
            retrofit.create(LocationShareApi::class.java), retrofit.create(MemberApi::class.java),
            object : DeviceDescriptionProvider { override fun describe(deviceModel: Long) = throw UnsupportedOperationException() },
            SharingConfigRepository(FirebaseRemoteConfig.getInstance(), Gson())
        )
        loadKoinModules(module {
            single { LocalizableDataHolder(repository, SchedulersProvider()) } bind LocalizableProvider::class
            single { AppDataHolder(retrofit.create(AccountApi::class.java)) }
        })
    }

    @Test
    fun parentalPushIsHandedOnAsTheAppsLocalBroadcast() {
        val app = RuntimeEnvironment.getApplication()
        val received = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received += intent }
        }, IntentFilter("pl.fenlalia.androidutils.PARENTAL_CONTROL"))

        FirebaseMessaging.getInstance().send(
            RemoteMessage.Builder("app").addData("ACTION", "PARENTAL_CHILD_DEVICE_CONFIGURATION_STARTED")
                .addData("childId", "7").build()
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, received.size)
        assertEquals("7", received[0].getStringExtra("childId"))
    }

    /** Issue 17 job 7: an incoming video call shows the call notification, which opens the waiting-call screen. */
    @Test
    fun incomingCallPushShowsTheNotificationThatOpensTheCallScreen() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseMessaging.getInstance().send(
            RemoteMessage.Builder("app").addData("ACTION", "VIDEO_CALL_INCOMING").addData("body",
                """{"rongCloudConfig":{"token":"t","appKey":"k"},"callInfo":{"groupId":"g","tracker":{"id":5,"name":"Ala","msisdn":"48600100900"}}}"""
            ).build()
        )

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(101)
        assertEquals("pl.fenlalia.gjd.activity.AwaitingVideoCallActivity",
            shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    /** The minutes-threshold push shows the push's title and text; the notification opens the main map on the watch it names. */
    @Test
    fun minutesPushShowsItsNotificationThatOpensTheMapOnTheWatch() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseMessaging.getInstance().send(
            RemoteMessage.Builder("app").addData("ACTION", "MINUTE_THRESHOLD_EXCEEDED").addData("trackerId", "5")
                .addData("gcm.n.title", "Call minutes").addData("gcm.n.body", "5 minutes left").build()
        )

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(listOf("Call minutes", "5 minutes left"),
            listOf(shadowOf(notification).contentTitle, shadowOf(notification).contentText).map { it.toString() })
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("pl.fenlalia.gjd.activity.MainMapActivity", intent.component!!.className)
        assertEquals(5L, intent.getLongExtra("pl.fenlalia.androidutils.MINUTES_TRACKER_ID", 0))
    }
}
