package parcel

import pl.fenlalia.tracker.beans.BloodSaturationData

/** Server-sent blood-oxygen event of a tracker, with the reading it carries. */
data class RawEvent(val trackerId: Long, val bloodSaturationData: BloodSaturationData)
