package pl.fenlalia.gjd.debug

import android.os.Looper
import app.core.TestKeyStore
import app.server.ServerSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentDebugMainBinding
import pl.fenlalia.gjd.login.LoginFeatureActivity
import pl.fenlalia.gjd.stubserver.StubServer

/**
 * Issue 16 job 7, under the manifest's Application: the developer menu (DebugActivity, as the main map's debug option
 * starts it) shows its main fragment, whose login button opens the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DebugActivityTest {

    private lateinit var server: StubServer

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun theDeveloperMenuOpensTheLoginScreen() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.findFragmentById(R.id.debug_container)!!.childFragmentManager.fragments.first()
        assertEquals(DebugMainFragment::class.java, menu.javaClass)

        FragmentDebugMainBinding.bind(menu.requireView()).button7.performClick()

        assertEquals(LoginFeatureActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
