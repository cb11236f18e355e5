package parcel

import events.DeviceMeasurementType

/** Server-sent event: a tracker has started a measurement of the given kind. */
data class InProgressSseEvent(val trackerId: Long, val type: DeviceMeasurementType?)
