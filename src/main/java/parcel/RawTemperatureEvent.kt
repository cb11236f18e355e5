package parcel

import pl.fenlalia.tracker.beans.BodyTemperatureData

/** Server-sent body-temperature event of a tracker, with the reading it carries. */
data class RawTemperatureEvent(val trackerId: Long, val bodyTemperatureData: BodyTemperatureData)
