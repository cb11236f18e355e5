/*
 * Drawer menu action that tracks DataSecurityMenuEvent and opens WebActivity on the URL that the
 * current operator's getRodoUrl returns.
 */
package pl.fenlalia.gjd.mainmap

import app.core.AnalyticsTracker
import events.DataSecurityMenuEvent
import app.model2.OperatorManager
import pl.fenlalia.gjd.activity.WebActivity

class DataSecurityMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(DataSecurityMenuEvent)
            // The cast needs currentOperatorProvider to be an OperatorManager at runtime. Any
            // other type throws ClassCastException before anything starts.
            val operator = (currentOperatorProvider as OperatorManager).getOperator()
            activity.startActivity(
                WebActivity.newIntent(activity, operator.getRodoUrl(activity))
            )
        }
    }
}
