/*
 * Pairs a fragment id with a Device as one MeasurementDetailsViewState.
 */
package app.device

import pl.fenlalia.gjd.beans.packages.Device

data class NavigateToNextScreenEvent(val fragmentId: Int, val device: Device) : MeasurementDetailsViewState
