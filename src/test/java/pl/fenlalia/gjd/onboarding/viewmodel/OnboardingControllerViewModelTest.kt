package pl.fenlalia.gjd.onboarding.viewmodel

import android.app.Application
import app.ui.dots.DotsBottomLayoutEvent
import app.ui.dots.DotsLoadingState
import app.ui.dots.DotsPageSelectedState
import app.ui.dots.DotsSlideLeftState
import app.ui.dots.OnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Issue 7, job 1: the splash starts the slides, "next" moves a page on, and moving on from the last
 * page tells the splash to open the login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingControllerViewModelTest {

    @Test
    fun startingShowsTheFirstPageAndLeavingTheLastOpensTheLogin() {
        val controller = OnboardingControllerViewModel()
        val events = mutableListOf<DotsBottomLayoutEvent>()
        controller.events.observeForever { events.add(it) }

        controller.processIntent(StartOnboardingIntent)
        assertEquals(DotsPageSelectedState.INSTANCE, controller.viewState.value)

        val pages = OnboardingViewModel()
        pages.state.observeForever { }
        pages.dispatchIntent(DotsLoadingState.INSTANCE)
        ShadowLooper.idleMainLooper()
        assertEquals(DotsSlideLeftState.INSTANCE, pages.state.value)

        // What OnboardingFragment posts when "next" is pressed on the last page.
        controller.intentRelay.postValue(OpenLoginEvent)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf<DotsBottomLayoutEvent>(OpenLoginEvent), events)
    }
}
