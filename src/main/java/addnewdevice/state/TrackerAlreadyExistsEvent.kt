/*
 * Wraps an ExistsTrackerInfo as a PressureMeasurementEvent, compared by value, copyable.
 */
package addnewdevice.state

import pl.fenlalia.gjd.addNewDevice.domain.ExistsTrackerInfo

data class TrackerAlreadyExistsEvent(
    val existsTrackerInfo: ExistsTrackerInfo
) : PressureMeasurementEvent
