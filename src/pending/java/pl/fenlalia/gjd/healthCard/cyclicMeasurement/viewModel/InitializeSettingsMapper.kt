/*
 * Builds a Single that loads cyclic settings for the view model's trackerId from its repository
 * and converts them to view data with health card availability applied.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel

import app.cyclic.schedule.CyclicSettingsViewData
import io.reactivex.Single
import mapping.toViewData
import settings.withHealthCardAvailability
import pl.fenlalia.tracker.beans.CyclicBloodMeasurementsSettings

private class InitializeSettingsMapper(private val viewModel: CyclicBloodMeasureSettingsViewModel) :
        Function1<CyclicBloodMeasurementsSettings, Single<CyclicSettingsViewData>> {

    /**
     * The conversion runs only when the returned Single emits a value; a repository error passes
     * through without being mapped.
     */
    override fun invoke(it: CyclicBloodMeasurementsSettings): Single<CyclicSettingsViewData> = (viewModel.repository.getCyclicSettings(viewModel.trackerId)
            .map { settings: CyclicBloodMeasurementsSettings ->
                settings.toViewData().withHealthCardAvailability(viewModel.healthCardFunctionsAvailability)
            })
}
