/*
 * Runs as an Rx Action after a configuration toggle, picking the app or category branch from the
 * type flag. Each branch casts the stored intent to its own intent class, sends an on or off
 * analytics event, and then asks the view model's events data changer for the events list with the
 * stored timestamp.
 */
package app.dortera

import io.reactivex.functions.Action
import app.chart2.ConfigurationAppOff
import app.chart2.ConfigurationAppOn
import app.chart2.ConfigurationCategoryOff
import app.chart2.ConfigurationCategoryOn
import app.core.AnalyticsTracker
import pl.fenlalia.gjd.parentalControl.view.WelsaVelConfigurationViewModel

/**
 * Tracks the toggle in analytics, then refetches the events list of the child with the given id.
 */
class IntentRunnable(
    private val view: WelsaVelConfigurationViewModel,
    private val intent: WelsaVelIntent,
    private val timestamp: Long,
    private val type: Int) : Action {

    override fun run() {
        // type 0 handles an app state change, any other value a category state change
        if (type == 0) {
            // The type and the intent class must match, otherwise this cast throws
            // ClassCastException.
            val intent = intent as ChangeAppStateIntent
            val enabled = intent.enabled
            val appId = intent.appId

            if (enabled) {
                AnalyticsTracker.trackEvent(ConfigurationAppOn(appId))
            } else {
                AnalyticsTracker.trackEvent(ConfigurationAppOff(appId))
            }

            // The refetch uses the timestamp given at construction, whichever way the toggle went.
            view.welsaVelEventsDataChanger.getWelsaVelEventsList(timestamp)
        } else {
            // A type other than 0 paired with an app intent also fails here with
            // ClassCastException.
            val intent = intent as ChangeCategoryStateIntent
            val enabled = intent.enabled
            // The analytics event takes the key name, not categoryId; when the key name is null no
            // event is sent, but the list is still refetched.
            val categoryId = intent.categoryKeyName

            if (enabled) {
                categoryId?.let { AnalyticsTracker.trackEvent(ConfigurationCategoryOn(it)) }
            } else {
                categoryId?.let { AnalyticsTracker.trackEvent(ConfigurationCategoryOff(it)) }
            }

            view.welsaVelEventsDataChanger.getWelsaVelEventsList(timestamp)
        }
    }
}
