/*
 * Click listener for the tutorial pager; the action number chosen at construction decides the
 * effect. Action 0 moves to the next page, or on the last page records a finished tutorial and
 * leaves. Action 1 moves back one page. Any other action records whether the last page was reached
 * and leaves at once.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.view.View
import app.zendara.TutorialFinished
import app.core.AnalyticsTracker

class MeasureTutorialClickListener(private val fragment: MeasureTutorialFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The last page is the one at index tabCount - 1; with 4 tabs, that is index 3.
                if (fragment.viewBinding.pager.currentItem == fragment.viewBinding.tabLayout.tabCount - 1) {
                    // initializes the lazily created analytics tracker before logging
                    fragment.analyticsTracker
                    // Inside this branch the TutorialFinished flag is always true, because it
                    // repeats the enclosing condition.
                    AnalyticsTracker.trackEvent(
                        TutorialFinished(
                            fragment.viewBinding.pager.currentItem ==
                                    fragment.viewBinding.tabLayout.tabCount - 1,
                        ),
                    )
                    fragment.navigateNext()
                } else {
                    fragment.viewBinding.pager.currentItem = fragment.viewBinding.pager.currentItem + 1
                }
            }
            1 -> fragment.viewBinding.pager.currentItem = fragment.viewBinding.pager.currentItem - 1
            else -> {
                // Leaving from an earlier page logs TutorialFinished(false), while leaving from
                // the last page logs true.
                val finished = fragment.viewBinding.pager.currentItem ==
                        fragment.viewBinding.tabLayout.tabCount - 1
                // initializes the lazily created analytics tracker before logging
                fragment.analyticsTracker
                AnalyticsTracker.trackEvent(TutorialFinished(finished))
                fragment.navigateNext()
            }
        }
    }
}
