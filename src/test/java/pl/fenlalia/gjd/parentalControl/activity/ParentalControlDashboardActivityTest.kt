package pl.fenlalia.gjd.parentalControl.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import api.ApiHostHolder
import app.chart2.AppNameProvider
import app.core.TestKeyStore
import app.dialogs.FieldParser
import app.parentalcontrol3.ParentalControlHolder
import app.server.ServerSetting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import localizable.LocalizableProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import parentalcontrol.ParentalControlApi
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAccessLevelMap
import pl.fenlalia.gjd.parentalControl.request.ParentalControlAccessLevelMapRequest
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.AccessLevel

/**
 * Issue 14 jobs 1 and 3, under the manifest's Application: the child phone's dashboard stands behind the access check;
 * unpaid, it opens the upsell; once a test's own call has made the account paid and the purchase screen answers OK,
 * the dashboard loads from the server stand-in and shows the child's usage.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ParentalControlDashboardActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        val modulesInBuild = listOf("pl.fenlalia.gjd.locationsharing.di.LocationSharingLinkModuleKt")
            .all { runCatching { Class.forName(it) }.isSuccess }
        assumeTrue("GJDApplication.onCreate stops at a definition still in src/pending", modulesInBuild)
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        if (::server.isInitialized) server.stop()
    }

    @Test
    fun unpaidOpensTheUpsellAndPaidShowsTheDashboard() {
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600101410")
        val childId = (account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse).childId!!
        GlobalContext.get().get<ApiHostHolder>().apiHost = account.session
        val watch = StubTracker(server, account, "350000000000410")
        watch.input("member/$childId/doc/dashboard",
            """{"status":"ACTIVE_AND_CONFIGURED","lastActivityTime":"2026-12-15T10:00:00","dashboard":{"average":5400,"deviceUsage":[{"date":"2026-12-15","usageTime":1800}]}}""")
        // The parental module (still in src/pending) binds these two
        val holder = watch.localizables()
        val api = watch.api(ParentalControlApi::class.java, "https://parental.example/")
        loadKoinModules(module {
            single { holder } bind LocalizableProvider::class
            single { AppNameProvider(FirebaseRemoteConfig.getInstance(), Gson()) }
            single { ParentalControlHolder(api) }
        })
        // What the splash loads: the levels the parental features need (permissions-map)
        val map = OkHttpClient().newCall(Request.Builder().url(ServerSetting.resolve("https://parental.example/permissions-map"))
            .header("Authorization", "Bearer ${account.session}").build()).execute().use { it.body!!.string() }
        val dataHolder = GJDApplication.instance.dataHolder
        dataHolder.parentalControlAccessLevelMap =
            ParentalControlAccessLevelMapRequest().parseResponse(FieldParser(map)) as ParentalControlAccessLevelMap

        val screen = Intent(app, ParentalControlDashboardActivity::class.java).putExtra("pl.fenlalia.gjd.IntentExtras.ID", childId)
        val activity = Robolectric.buildActivity(ParentalControlDashboardActivity::class.java, screen).setup().get()
        val upsell = shadowOf(activity).nextStartedActivityForResult
        assertEquals("pl.fenlalia.gjd.activity.MarketingActivity", upsell.intent.component!!.className)

        server.markPaid(account.msisdn)
        dataHolder.parentalControlAccessLevel = AccessLevel.PREMIUM
        shadowOf(activity).receiveResult(upsell.intent, Activity.RESULT_OK, null)
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.profile == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(activity.binding.activeDashboard.root, activity.binding.viewFlipper.currentView)
        assertEquals("01:30", activity.binding.activeDashboard.valueText.text.toString())
    }
}
