package app.core

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import api.ApiHostHolder
import app.dialogs3.PushPopupObserver
import app.notifications3.PushPopupHandler
import pl.fenlalia.gjd.packages.domain.MyPackagesArgs
import app.server.ServerSetting
import app.zones.ZoneBundleFactory
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.featureOnboarding.activity.FeatureOnboardingActivity
import pl.fenlalia.gjd.featureOnboarding.domain.AppIntroOnboardingConfigFactory
import pl.fenlalia.gjd.notification.domain.PushWithPopupData
import pl.fenlalia.gjd.packages.MyPackagesActivity
import pl.fenlalia.gjd.packages.domain.MyPackagesStartDestination
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer

/**
 * Push popup links, under the manifest's Application and logged in: a push popup's deep-link buttons go through
 * deeplinkModule (DeepLinkResolver, ResultHandler) to the screens the links name: the app intro with its factory,
 * the packages opened on the named subscription.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResultHandlerTest {

    private lateinit var server: StubServer

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun popupDeepLinkButtonsOpenTheScreensTheLinksName() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        koin.get<ApiHostHolder>().apiHost = StubAccount(server, "48600101471").session
        // What addZoneModule (still in src/pending) binds
        loadKoinModules(module { single { ZoneBundleFactory(get()) } })
        val events = EventSubjectHolder()
        val received = events.subject.test()
        PushPopupHandler(Gson(), events).dispatchPushWithPopup(
            mapOf(
                "content" to "<p>News</p>",
                "buttons" to """[{"text":"Intro","value":"https://gjd.example/intro","type":"DEEPLINK"},
                    {"text":"Packages","value":"https://gjd.example/subscriptions?subscriptionId=S1","type":"DEEPLINK"}]""",
            )
        )
        val data = received.values().single().getParcelableExtra<PushWithPopupData>("pl.fenlalia.androidutils.PUSH_WITH_POPUP_DATA")!!
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val popup = PushPopupObserver(koin.get(), koin.get())
        fun click(text: String): Intent {
            popup.createAndShowDialog(host, data)
            (0 until popup.viewBinding.layout.childCount).map { popup.viewBinding.layout.getChildAt(it) }
                .single { it is MaterialButton && it.text == text }.performClick()
            return shadowOf(host).nextStartedActivity
        }

        val intro = click("Intro")
        assertEquals(FeatureOnboardingActivity::class.java.name, intro.component!!.className)
        assertTrue(intro.getParcelableExtra<AppIntroOnboardingConfigFactory>("pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_ONBOARDING_FACTORY") != null)
        val packages = click("Packages")
        assertEquals(MyPackagesActivity::class.java.name, packages.component!!.className)
        assertEquals(
            MyPackagesStartDestination.TrackersPackages("S1"),
            packages.getParcelableExtra<MyPackagesArgs>("myPackagesArgsHolder")!!.destination
        )
    }
}
