package pl.fenlalia.gjd.onboarding

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.base3.BaseApplication
import app.core.TestKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import scopes.AppModules

/**
 * Issue 7 job 1: the onboarding pages (OnboardingFragment with the animated pages of the bundled config) show one by
 * one as "next" is pressed, and moving on from the last one ends the onboarding (here the preview closes).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingPreviewTest.App::class)
class OnboardingPreviewTest {

    /**
     * GJDApplication.onCreate doesn't run to its end yet: this application starts Koin with the app's module lists
     * and sets the instance that the screens read, as onCreate does.
     */
    class App : BaseApplication() {
        override fun onCreate() {
            super.onCreate()
            GJDApplication.instance = GJDApplication().also {
                ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }
                    .invoke(it, this)
            }
        }

        override fun getKoinModules() = super.getKoinModules() + AppModules.baseModules + AppModules.dataModules +
            AppModules.domainModules + AppModules.presentationModules + AppModules.featureModules
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun thePagesShowOneByOneAndTheLastEndsTheOnboarding() {
        TestKeyStore.install()
        val activity = Robolectric.buildActivity(OnboardingPreviewActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.onboardingViewPager)!!
        val pages = pager.adapter!!.itemCount
        assertEquals(6, pages)
        assertEquals(0, pager.currentItem)
        val onboarding = activity.supportFragmentManager.findFragmentById(R.id.onboardingContainer)!!
        // The shown page's own "next" button (the pager names its pages f0, f1, ...)
        fun next() {
            onboarding.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
                .findViewById<View>(R.id.nextOnboardingStep)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        for (page in 1 until pages) {
            next()
            assertEquals(page, pager.currentItem)
        }
        next()
        assertTrue(activity.isFinishing)
    }
}
