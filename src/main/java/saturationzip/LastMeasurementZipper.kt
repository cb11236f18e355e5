package saturationzip

import app.healthdata.SaturationData
import app.saturation.BloodSaturationLastMeasurementData
import io.reactivex.functions.BiFunction
import pl.fenlalia.tracker.beans.CustomHealthDataValues

/** Pairs the last blood-oxygen measurement with the tracker's health settings. */
class LastMeasurementZipper : BiFunction<BloodSaturationLastMeasurementData, CustomHealthDataValues, SaturationData> {
    override fun apply(measurement: BloodSaturationLastMeasurementData, settings: CustomHealthDataValues) =
        SaturationData(measurement, settings)
}
