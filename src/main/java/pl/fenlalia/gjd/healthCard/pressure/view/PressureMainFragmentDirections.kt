package pl.fenlalia.gjd.healthCard.pressure.view

import androidx.navigation.NavDirections
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData

/** Where the blood-pressure overview leads. */
class PressureMainFragmentDirections private constructor() {
    companion object {
        fun toPressureHistory(pressureHistoryInitData: MeasurementHistoryInitData): NavDirections =
            ToPressureHistoryFragment(pressureHistoryInitData)

        fun toPressureMeasurement(trackerIdHolder: TrackerIdHolder): NavDirections =
            ToPressureMeasurementFragment(trackerIdHolder)

        fun toBloodPressureMainInfoFragment(): NavDirections = ToZendaRaInfoFragmentDirections()

        fun toBloodPressureInfoFragment(): NavDirections = ToZendaRaInfoFragmentDirections(InfoScreenConfig.FROM_OPTIONS_MENU)
    }
}
