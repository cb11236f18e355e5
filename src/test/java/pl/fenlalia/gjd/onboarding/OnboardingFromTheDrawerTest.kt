package pl.fenlalia.gjd.onboarding

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import menu.drawer.ChildItem
import menu.drawer.ChildOptionViewHolder
import menu.drawer.MainItem
import menu.drawer.MenuDrawerAdapter
import menu.drawer.OptionViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.featureOnboarding.activity.FeatureOnboardingActivity
import pl.fenlalia.gjd.featureOnboarding.fragments.FeatureOnboardingFragment
import pl.fenlalia.gjd.galveTro.view.GalveTroActivity
import pl.fenlalia.gjd.galveTro.view.GalveTroStart
import pl.fenlalia.gjd.galveTro.view.HowToLocalizeMyPhoneIntroFragment
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.NextClick
import progressbar.Ready
import java.time.Duration

/**
 * The drawer's guide group, from the program's start (launcher, onboarding, login, main map): the
 * onboarding shown again, the app intro that the remote config defines, and the intro to locating this phone.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnboardingFromTheDrawerTest {

    @get:Rule
    val stub = StubServerRule()

    /** Opens the drawer's guide group and presses its item [title]; the screen it starts. */
    private fun openGuideItem(map: MainMapActivity, title: String): android.content.Intent {
        val list = map.viewBinding.mapFluxChildRecyclerView
        val adapter = list.adapter as MenuDrawerAdapter
        fun layout() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        MainMapStart.await(map) { adapter.itemCount > 0 }
        val group = adapter.currentList.indexOfFirst { it is MainItem && it.menuMainItemData.name == map.getString(R.string.drawer_onboarding) }
        list.scrollToPosition(group)
        layout()
        (list.findViewHolderForAdapterPosition(group) as OptionViewHolder).binding.rootLayout.performClick()
        MainMapStart.await(map) { adapter.currentList.any { it is ChildItem && it.menuChildItemData.name == title } }
        val item = adapter.currentList.indexOfFirst { it is ChildItem && it.menuChildItemData.name == title }
        list.scrollToPosition(item)
        layout()
        (list.findViewHolderForAdapterPosition(item) as ChildOptionViewHolder).binding.rootLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(map).nextStartedActivity
    }

    @Test
    fun theGuidesOnboardingItemShowsTheOnboardingAgainUntilItsLastPage() {
        val account = StubAccount(stub.server, "48600101480")
        StubTracker(stub.server, account, "350000000000148")
        val map = MainMapStart.loggedIn(account)

        val intent = openGuideItem(map, map.getString(R.string.drawer_onboarding_app))
        assertEquals(OnboardingPreviewActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(OnboardingPreviewActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.onboardingViewPager)!!
        val onboarding = activity.supportFragmentManager.findFragmentById(R.id.onboardingContainer)!!
        repeat(pager.adapter!!.itemCount) {
            onboarding.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
                .findViewById<View>(R.id.nextOnboardingStep)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theAppIntroThatTheRemoteConfigDefinesShowsItsPagesAndCloses() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("AppIntroOnboardingConfig" to
            """{"toolbarTitle":"Welcome","screens":[{"firstSectionTitle":"Your watch","nextButtonText":"Next"},
            {"firstSectionTitle":"Your map","nextButtonText":"Done"}]}"""))
        val account = StubAccount(stub.server, "48600101490")
        StubTracker(stub.server, account, "350000000000149")
        val map = MainMapStart.loggedIn(account)

        val intent = openGuideItem(map, map.getString(R.string.drawer_app_intro))
        assertEquals(FeatureOnboardingActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(FeatureOnboardingActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.featureOnboardingFragment) as FeatureOnboardingFragment
        val bar = fragment.getViewModel<NextPageProgressBarViewModel>()
        fun frames() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        frames()
        fun shown() = (bar.viewState.value as Ready).state

        assertEquals("Next", shown().nextButtonText)
        bar.handleIntent(NextClick)
        frames()
        assertEquals("Done", shown().nextButtonText)
        bar.handleIntent(NextClick)
        frames()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theGuidesPreciseLocatingItemShowsTheIntroToLocatingThisPhone() {
        val account = StubAccount(stub.server, "48600101495")
        StubTracker(stub.server, account, "350000000000150")
        val map = MainMapStart.loggedIn(account)

        val intent = openGuideItem(map, map.getString(R.string.drawer_onboarding_precise_locating))
        val activity = Robolectric.buildActivity(GalveTroActivity::class.java, intent).setup().get()
        assertEquals(HowToLocalizeMyPhoneIntroFragment::class.java, GalveTroStart.screenOf(activity).javaClass)
    }
}
