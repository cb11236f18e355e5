package pl.fenlalia.gjd.healthCard.pressure.view

import pl.fenlalia.tracker.beans.BloodReferenceData
import pl.fenlalia.tracker.beans.CustomHealthDataValues

// Stores the loaded values as the view model's blood reference data
internal class MeasureTutorialBloodReferenceConsumer(private val viewModel: MeasureTutorialViewModel) : (CustomHealthDataValues) -> Unit {
    override fun invoke(values: CustomHealthDataValues) {
        // Keeps only systolic, diastolic and pulse from the loaded values; other fields are
        // dropped.
        viewModel.bloodReference = BloodReferenceData(values.pulseRef, values.systolicBloodPressureRef, values.diastolicBloodPressureRef)
    }
}
