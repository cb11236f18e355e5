/*
 * Handles the onboarding skip and next buttons. Action 0 tracks a skip event for the current page
 * and posts the bottom-layout idle intent. Any other action triggers the skip button on the last
 * page; on earlier pages it tracks a proceed event and moves the pager one page forward.
 */
package app.onboarding3

import android.view.View
import app.core.AnalyticsTracker
import app.events.ProceedToNextOnBoardingStepEvent
import app.events.SkipOnBoardingStepEvent
import app.ui.dots.DotsBottomLayoutIdleState
import pl.fenlalia.gjd.onboarding.fragments.OnboardingFragment

class OnboardingClickListener(
    val fragment: OnboardingFragment,
    val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action){
            0 -> {
                fragment.apply {
                    // Resolves the lazily created tracker before the event is tracked
                    onboardingTracker.value
                    viewBinding.viewPager.currentItem.let {
                        AnalyticsTracker.trackEvent(SkipOnBoardingStepEvent(it))
                    }

                    onboardingViewModel.value.intentRelay.postValue(DotsBottomLayoutIdleState)

                }
            }
            else -> {
                fragment.apply {
                    // On the last page there is no next page, for example page 4 when pageCount is
                    // 5, so the tap goes to whatever listener the skip button has.
                    if (viewBinding.viewPager.currentItem == pageCount - 1) {
                        viewBinding.bottomButtons.skip.callOnClick()
                    } else {
                        // Resolves the lazily created tracker before the event is tracked
                        onboardingTracker.value
                        // The event takes the old index before the page advances, so moving from
                        // page 1 to page 2 records step 1.
                        viewBinding.viewPager.currentItem.let {
                            AnalyticsTracker.trackEvent(ProceedToNextOnBoardingStepEvent(it))
                        }
                        viewBinding.viewPager.apply {
                            currentItem = currentItem + 1
                        }
                    }
                }
            }
        }
    }
}
