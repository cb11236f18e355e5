package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.healthdata.SaturationData
import app.saturation2.MeasurementEvent
import app.saturation2.ShowMeasurementResultViewState

/**
 * Values come from the data given at construction: saturation, measurement date and lower limit;
 * saturation and date must be present.
 * The event argument is never read.
 */
class ShowMeasurementResultMapper(
    private val data: SaturationData
) : (MeasurementEvent) -> ShowMeasurementResultViewState {
    override fun invoke(p1: MeasurementEvent) =
        ShowMeasurementResultViewState(
            data.saturation!!,
            data.measurementDate!!,
            data.lowerLimit
        )
}
