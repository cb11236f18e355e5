/*
 * Drawer menu action that tracks GamificationMenuEvent, picks a page URL from the ordinal of the
 * current operator's enum and opens that page in WebActivity.
 */
package pl.fenlalia.gjd.mainmap

import app.core.AnalyticsTracker
import events.GamificationMenuEvent
import app.model2.OperatorManager
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.WebActivity

class GamificationMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(GamificationMenuEvent)
            // Needs currentOperatorProvider to be an OperatorManager, or the cast throws.
            val operator = (currentOperatorProvider as OperatorManager).getOperator()
            // Gamification page depends on the current operator; other operators have none
            val url = when (operator.ordinal) {
                1 -> activity.getString(R.string.gamification_url_operator_one)
                0 -> activity.getString(R.string.gamification_url_operator_zero)
                4 -> activity.getString(R.string.gamification_url_operator_four)
                3, 2 -> activity.getString(R.string.gamification_url_operator_other)
                else -> null
            }
            // When url is null, for example at ordinal 5, nothing starts even though the event was
            // already tracked. Ordinals 2 and 3 share one page.
            url?.let { activity.startActivity(WebActivity.newIntent(activity, it)) }
        }
    }
}
