/*
 * MapEvent carrying one Localizable; events are equal when their Localizables are equal.
 */
package app.map

import app.zones3.MapEvent
import pl.fenlalia.tracker.beans.Localizable

data class DeviceUnboundEvent(val localizable: Localizable) : MapEvent
