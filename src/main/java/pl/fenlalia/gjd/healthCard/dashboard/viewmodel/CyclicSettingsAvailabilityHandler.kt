/*
 * Transforms cyclic settings by applying the view model's healthCardFunctionsAvailability through
 * withHealthCardAvailability and returns the result, instead of pushing any view state itself.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.cyclic.schedule.CyclicSettingsViewData
import settings.withHealthCardAvailability
internal class CyclicSettingsAvailabilityHandler(
    private val viewModel: DashboardHealthCardViewModel
) : (CyclicSettingsViewData) -> CyclicSettingsViewData {
    override fun invoke(settings: CyclicSettingsViewData) =
        settings.withHealthCardAvailability(viewModel.healthCardFunctionsAvailability)
}
