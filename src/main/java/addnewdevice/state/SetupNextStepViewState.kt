/*
 * Pairs a TrackerDataApiModel status with a GpsTracker as a Clearable value, and equality compares
 * both.
 */
package addnewdevice.state

import pl.fenlalia.gjd.addNewDevice.domain.TrackerDataApiModel.Status
import pl.fenlalia.tracker.beans.GpsTracker

internal data class SetupNextStepViewState(val status: Status,
                                           val tracker: GpsTracker) : Clearable
