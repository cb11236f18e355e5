/*
 * Records an analytics event after a zone is created. A list of exactly one zone counts as the
 * first zone, and any other size, including zero, counts as an additional zone.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.core.AnalyticsTracker
import app.events.AddZoneFirstEvent
import app.events.AddZoneNextEvent
import pl.fenlalia.tracker.beans.Zone

internal class SaveZoneLogHandler(private val viewModel: SetZoneRadiusViewModel) : Function1<List<Zone>, Unit> {
    override fun invoke(zones: List<Zone>) {
        if (zones.size == 1) {
            AnalyticsTracker.trackEvent(AddZoneFirstEvent.INSTANCE)
        } else {
            AnalyticsTracker.trackEvent(AddZoneNextEvent.INSTANCE)
        }
    }
}
