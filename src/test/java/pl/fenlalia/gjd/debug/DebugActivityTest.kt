package pl.fenlalia.gjd.debug

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.databinding.FragmentDebugMainBinding
import pl.fenlalia.gjd.login.LoginFeatureActivity
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * The debug options, from the program's start (launcher, login at the server stand-in, main map): the main map's debug
 * option opens the developer menu (DebugActivity), which shows its main fragment, whose login button opens the login
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DebugActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theDeveloperMenuOpensTheLoginScreen() {
        val account = StubAccount(stub.server, "48600101802")
        StubTracker(stub.server, account, "350000000000803")
        val map = MainMapStart.loggedIn(account)
        shadowOf(map).clickMenuItem(R.id.debug_information)
        val opened = shadowOf(map).nextStartedActivity
        assertEquals(DebugActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(DebugActivity::class.java, opened).setup().get()
        MainMapStart.await(activity) { activity.supportFragmentManager.findFragmentById(R.id.debug_container)!!.childFragmentManager.fragments.isNotEmpty() }
        val menu = activity.supportFragmentManager.findFragmentById(R.id.debug_container)!!.childFragmentManager.fragments.first()
        assertEquals(DebugMainFragment::class.java, menu.javaClass)

        FragmentDebugMainBinding.bind(menu.requireView()).button7.performClick()

        assertEquals(LoginFeatureActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
