/*
 * Map callbacks for SetZoneLocationFragment: a() logs a marker move, b() may open the verification
 * dialog, and c() records camera zoom and target on the fragment.
 */
package app.zones2

import com.google.android.gms.maps.model.LatLng
import app.core.AnalyticsTracker
import app.events.MapMarkerMovedEvent
import app.events.MapZoomChangedEvent
import logging.logVerbose
import pl.fenlalia.gjd.zones.fragments.SetZoneLocationFragment
import pl.fenlalia.gjd.zones.fragments.VerifyIfChangeMapLocationEnabled
import util.hideKeyboardFor

class MapEventListener(val fragment: SetZoneLocationFragment) :
	v1.h_2,
	v1.f_2,
	v1.e
{
	override fun a() {
		with(fragment) {
			with(binding) {
				locationName.hideKeyboardFor()
			} // with
			zoneLogger.zoneEventLogger()
			AnalyticsTracker.trackEvent(
				MapMarkerMovedEvent(zoneSaved)
			)
		} // with
	} // a()

	override fun b(latLng: LatLng) {
		if (fragment.zoneSaved && fragment.changeMapLocationEnabled) {
			fragment.navigateToDialog(
				VerifyIfChangeMapLocationEnabled(
					fragment
				)
			)
		}
	} // b()

	override fun c() {
		with(fragment) {
			logVerbose(map.cameraPosition.toString())

			val radius = this.radius

			// radius holds the zoom from the previous c() call, and null skips the event, so zooms
			// null, 15, 16 track one event.
			if (radius != null) {
				if (radius != map.cameraPosition.zoom) {
					zoneLogger.zoneEventLogger()
					AnalyticsTracker.trackEvent(
						MapZoomChangedEvent(zoneSaved)
					)
				}
			}

			this.radius = map.cameraPosition.zoom
			// TouchListener later moves the camera back to this stored target.
			currentLocation = map.cameraPosition.target
		}
	} // c()
}
