package app.parentalcontrol

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import api.ApiHostHolder
import app.api2.LocationShareApi
import app.api2.MemberApi
import app.api2.PgpsApi
import app.api2.TrackerFunctionalityApi
import app.chart2.AppNameProvider
import app.core.TestKeyStore
import app.network.SessionAuthInterceptor
import app.server.ServerSetting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import converters.ApiErrorInterceptor
import device.DeviceDescriptionProvider
import localizable.LocalizableProvider
import network.api.NetworkCallAdapterFactory
import network.api.NetworkRequester
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlProfileChangedActivity
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import settings.CacheWrapper
import sharing.SharingConfigRepository
import unnamed.SchedulersProvider

/**
 * Screen-time requests, under the manifest's Application: a child's request for more screen time reaches an open parental
 * screen as the app's local broadcast (the push's data as string extras); its silent option sends extendScreenTime for the child to the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ParentalPushRequestTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        if (::server.isInitialized) server.stop()
        stopKoin()
    }

    @Test
    fun screenTimeRequestIsAnsweredWithItsOption() {
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600101400")
        val childId = (account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse).childId!!
        GlobalContext.get().get<ApiHostHolder>().apiHost = account.session

        // The account's children as RepositoryModule's LocalizableDataHolder reads them, and the parental module's
        // AppNameProvider (both modules are still in src/pending)
        val retrofit = Retrofit.Builder().baseUrl(ServerSetting.resolve("https://api.example/"))
            .client(OkHttpClient.Builder().addInterceptor(SessionAuthInterceptor(CacheWrapper(NetworkRequester()).apply { cache = account.session })).build())
            .addConverterFactory(ApiErrorInterceptor()).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.TypedApiError::class.java)).build()
        val repository = LocalizableRepository(
            retrofit.create(TrackerFunctionalityApi::class.java), retrofit.create(PgpsApi::class.java),
            retrofit.create(LocationShareApi::class.java), retrofit.create(MemberApi::class.java),
            object : DeviceDescriptionProvider { override fun describe(deviceModel: Long) = throw UnsupportedOperationException() },
            SharingConfigRepository(FirebaseRemoteConfig.getInstance(), Gson())
        )
        repository.synchronizeAllLocalizables().blockingAwait()
        val holder = LocalizableDataHolder(repository, SchedulersProvider())
        loadKoinModules(module {
            single { holder } bind LocalizableProvider::class
            single { AppNameProvider(FirebaseRemoteConfig.getInstance(), Gson()) }
        })

        val screen = Intent(app, ParentalControlProfileChangedActivity::class.java).putExtra("pl.fenlalia.gjd.IntentExtras.ID", childId)
        val activity = Robolectric.buildActivity(ParentalControlProfileChangedActivity::class.java, screen).setup().get()
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent("pl.fenlalia.androidutils.PARENTAL_CONTROL")
                .putExtra("ACTION", "PARENTAL_CHILD_SCREEN_TIME_EXTEND_REQUEST")
                .putExtra("childId", childId.toString())
                .putExtra("title", "Ola asks for more screen time")
                .putExtra("options", """[{"label":"30 minutes","requestName":"MIN_30","silent":true}]""")
        )
        shadowOf(Looper.getMainLooper()).idle()

        val options = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.container)!!
        options.getChildAt(0).performClick()
        val deadline = System.currentTimeMillis() + 30_000
        while (server.commands().none { it.startsWith("extendScreenTime") } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("extendScreenTime $childId MIN_30"), server.commands().filter { it.startsWith("extendScreenTime") })
        assertEquals(false, activity.isFinishing)
    }
}
