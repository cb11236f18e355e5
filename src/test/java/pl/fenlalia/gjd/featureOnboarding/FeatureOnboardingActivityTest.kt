package pl.fenlalia.gjd.featureOnboarding

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import api.ApiHostHolder
import app.core.TestKeyStore
import app.server.ServerSetting
import app.zones.ZoneBundleFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.featureOnboarding.activity.FeatureOnboardingActivity
import pl.fenlalia.gjd.featureOnboarding.fragments.FeatureOnboardingFragment
import pl.fenlalia.gjd.mainmap.MainMapDrawer
import pl.fenlalia.gjd.mainmap.OnboardingWelsaVelMenuItemAction
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.NextClick
import progressbar.Ready
import java.time.Duration

/**
 * The feature intros, under the manifest's Application and logged in: the drawer's Stop Hate intro item opens the feature
 * onboarding with its factory; its pages go by one a "next" (the progress bar's button), the last names "Done", and
 * "next" on it closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeatureOnboardingActivityTest {

    private lateinit var server: StubServer

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun theDrawerItemOpensThePagesAndTheLastNextCloses() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        koin.get<ApiHostHolder>().apiHost = StubAccount(server, "48600101470").session
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val drawer = MainMapDrawer(
            host, koin.get(), koin.get(), koin.get(), ZoneBundleFactory(koin.get()), koin.get(), koin.get(),
            koin.get(), koin.get(), koin.get(),
        )

        OnboardingWelsaVelMenuItemAction(drawer).invoke()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(FeatureOnboardingActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(FeatureOnboardingActivity::class.java, started).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.featureOnboardingFragment) as FeatureOnboardingFragment
        val bar = fragment.getViewModel<NextPageProgressBarViewModel>()
        fun frames() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        frames()
        fun shown() = (bar.viewState.value as Ready).state

        assertEquals(1f, shown().currentProgress)
        assertEquals("Next", shown().nextButtonText)
        for (page in 2..3) {
            bar.handleIntent(NextClick)
            frames()
            assertEquals(page.toFloat(), shown().currentProgress)
        }
        assertEquals("Done", shown().nextButtonText)
        bar.handleIntent(NextClick)
        frames()
        assertTrue(activity.isFinishing)
    }
}
