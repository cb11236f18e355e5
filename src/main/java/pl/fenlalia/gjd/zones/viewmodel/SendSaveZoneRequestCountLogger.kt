/*
 * Logs analytics after a save based on the refreshed list size: exactly one zone logs the
 * first-zone event, and any other count, zero included, logs the next-zone event.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.core.AnalyticsTracker
import app.events.AddZoneFirstEvent
import app.events.AddZoneNextEvent
import pl.fenlalia.tracker.beans.Zone

internal class SendSaveZoneRequestCountLogger(private val viewModel: ZoneNotificationsViewModel) : (List<Zone>) -> Unit {
    override fun invoke(zones: List<Zone>) {
        if (zones.count() == 1) {
            AnalyticsTracker.trackEvent(AddZoneFirstEvent.INSTANCE)
        } else {
            AnalyticsTracker.trackEvent(AddZoneNextEvent.INSTANCE)
        }
    }
}
