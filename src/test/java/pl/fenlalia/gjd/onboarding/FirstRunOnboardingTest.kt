package pl.fenlalia.gjd.onboarding

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.login.LoginFeatureActivity
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * The onboarding from the program's start: with no session the launcher shows the onboarding's pages one by one as
 * "next" is pressed; moving on from the last one opens the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FirstRunOnboardingTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun thePagesShowOneByOneAndTheLastOpensTheLogin() {
        val splash = onboardingShown()
        val pager = splash.findViewById<ViewPager2>(R.id.onboardingViewPager)!!
        val onboarding = splash.supportFragmentManager.findFragmentById(R.id.onboardingContainer)!!
        val pages = pager.adapter!!.itemCount
        assertEquals(6, pages)
        assertEquals(0, pager.currentItem)
        // The first page's art has something to show
        val art = onboarding.childFragmentManager.findFragmentByTag("f0")!!.requireView()
            .findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.animLottieView)!!
        MainMapStart.await(splash) { art.composition != null }
        assertEquals(false, art.composition!!.layers.isEmpty())
        fun next() {
            onboarding.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
                .findViewById<View>(R.id.nextOnboardingStep)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        for (page in 1 until pages) {
            next()
            assertEquals(page, pager.currentItem)
            assertNull(shadowOf(splash).peekNextStartedActivityForResult())
        }
        next()

        val login = shadowOf(splash).nextStartedActivityForResult
        assertEquals(LoginFeatureActivity::class.java.name, login.intent.component!!.className)
        assertEquals(1, login.requestCode)
    }

    /** The onboarding shows a dot for each of its pages. */
    @Test
    fun aDotStandsForEachPage() {
        val splash = onboardingShown()
        val onboarding = splash.supportFragmentManager.findFragmentById(R.id.onboardingContainer)!!.requireView()

        assertEquals(onboarding.findViewById<ViewPager2>(R.id.onboardingViewPager)!!.adapter!!.itemCount,
            onboarding.findViewById<ViewGroup>(R.id.dotsContainer)!!.childCount)
    }

    /** The launcher started on a new phone, once it shows the onboarding. */
    private fun onboardingShown(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
            .setup().get() as FragmentActivity
        MainMapStart.await(splash) { splash.findViewById<ViewPager2>(R.id.onboardingViewPager)?.isShown == true }
        return splash
    }
}
