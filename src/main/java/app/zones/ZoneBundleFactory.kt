/*
 * Builds argument bundles for the zones screen: one for adding a zone around a given object, one
 * for a tracker's first zone, and an empty one. Every bundle stores its arguments under the same
 * key.
 */
package app.zones

import android.os.Bundle
import androidx.core.os.bundleOf
import device.DeviceDescriptionProvider
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.AddNewZoneArgs
import pl.fenlalia.gjd.zones.domain.VelbeZoState

class ZoneBundleFactory(
		private val descriptionProvider: DeviceDescriptionProvider
) {

	fun createAddZoneBundle(localizable: Localizable?, origin: String): Bundle {
		// The device id is kept only for a GPS tracker that supports home Wi-Fi; otherwise it is
		// 0.
		val deviceId = localizable?.takeIf {
			it is GpsTracker &&
					it.supportsHomeWifi(descriptionProvider)
		}?.id ?: DEFAULT_VALUE.toLong()
		// The new zone starts centred on the object's position when that position is known.
		Zone().apply {
			localizable?.latLng?.let {
				centerLat = it.latitude
				centerLon = it.longitude
			}
		}.let {
			AddNewZoneArgs(origin, localizable?.id,
					VelbeZoState.AddingZoneState(
							deviceId, localizable?.id, shouldCaldeTorOnceMore = false,
							zone = it
					)
			)
		}.let {
			bundleOf("addNewZoneArgsHolder" to it)
		}.let { return it }
	}

	/** The zones screen's arguments for the first zone of a tracker being added. */
	fun createAddNewZoneArgs(addingTrackerState: VelbeZoState.AddingTrackerState) =
			AddNewZoneArgs(zoneId = addingTrackerState.originLocalizableId, controlData = addingTrackerState)

	companion object {
		const val DEFAULT_VALUE = 0
		fun createEmptyBundle() = bundleOf("addNewZoneArgsHolder" to AddNewZoneArgs())
	}

}
