package pl.fenlalia.gjd.debug.vmflowtest

import androidx.navigation.fragment.NavHostFragment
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
import pl.fenlalia.gjd.databinding.FragmentDebugViewmodel1Binding
import pl.fenlalia.gjd.debug.DebugActivity
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * The view-model flow test, logged in at the server stand-in: the main map's debug option opens the
 * developer menu, whose view-model test button opens the first test screen; its view model's delayed value replaces
 * the navigation argument with the summary "initial ===> loaded".
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TestView1DebugFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theViewModelTestScreenShowsItsLoadedValue() {
        val account = StubAccount(stub.server, "48600101801")
        StubTracker(stub.server, account, "350000000000802")
        val map = MainMapStart.loggedIn(account)
        shadowOf(map).clickMenuItem(R.id.debug_information)
        val opened = shadowOf(map).nextStartedActivity
        assertEquals(DebugActivity::class.java.name, opened.component!!.className)
        val debug = Robolectric.buildActivity(DebugActivity::class.java, opened).setup().get()
        val host = debug.supportFragmentManager.findFragmentById(R.id.debug_container) as NavHostFragment
        MainMapStart.await(debug) { host.childFragmentManager.fragments.isNotEmpty() }

        FragmentDebugMainBinding.bind(host.childFragmentManager.fragments.first().requireView()).button9.performClick()
        MainMapStart.await(debug) { host.childFragmentManager.fragments.firstOrNull() is TestView1DebugFragment }
        val text = FragmentDebugViewmodel1Binding.bind(host.childFragmentManager.fragments.first().requireView()).text
        val initial = host.navController.currentBackStackEntry!!.arguments!!.getInt("initValue")
        assertEquals("loading...", text.text.toString())
        MainMapStart.await(debug) { text.text.toString().matches(Regex("$initial ===> \\d+")) }
    }
}
