/*
 * Reacts to page selection in the onboarding pager and ignores scroll callbacks. Each selected
 * page is tracked as a proceed event. The skip button is hidden only on the last page, and the
 * indicator is then updated. In the zwd flavor, the title shows on page 0 and the subtitle shows
 * on every other page.
 */
package app.onboarding3

import androidx.viewpager2.widget.ViewPager2
import app.core.AnalyticsTracker
import app.events.ProceedToNextOnBoardingStepEvent
import app.ui.extensions.setVisible
import app.util.FlavorUtils
import pl.fenlalia.gjd.onboarding.fragments.OnboardingFragment

class OnboardingPageChangeCallback(val fragment: OnboardingFragment) : ViewPager2.OnPageChangeCallback() {

  override fun onPageScrollStateChanged(state: Int) { }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

  override fun onPageSelected(position: Int) {

    fragment.apply {

      if (FlavorUtils.isFlavor("zwd")) {
        // Show title and subtitle according to position
        viewBinding.zwdTitle.setVisible(position == 0)
        viewBinding.zwdSubtitle.setVisible(position != 0)
      }

      // Resolves the lazily created tracker before the event is tracked
      onboardingTracker.value
      AnalyticsTracker.trackEvent(ProceedToNextOnBoardingStepEvent(position))

      viewBinding.bottomButtons.skip.setVisible(position != pageCount - 1)

      updateIndicator(position)
    }
  }
}
