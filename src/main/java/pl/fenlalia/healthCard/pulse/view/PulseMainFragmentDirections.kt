package pl.fenlalia.healthCard.pulse.view

import androidx.navigation.NavDirections
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

/** Where the pulse overview leads. */
class PulseMainFragmentDirections private constructor() {
    companion object {
        fun toPulseMeasurement(trackerIdHolder: TrackerIdHolder): NavDirections = ToPulseMeasurementDirections(trackerIdHolder)

        fun toMeasurementResultsSharing(trackerIdHolder: TrackerIdHolder): NavDirections =
            ToMeasurementResultsSharingDirections(trackerIdHolder)
    }
}
