/*
 * Posts the localization settings screen's initial view state, which the mapper builds by wrapping
 * the given tracker data unchanged.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerLocalizationSettingsViewModelInitialize(private val viewModel: AddTrackerLocalizationSettingsViewModel) : (AddNewTrackerData) -> Unit {
    override fun invoke(trackerData: AddNewTrackerData) {
        viewModel.postViewState(AddTrackerLocalizationSettingsViewModelInitializeMapper(trackerData))
    }
}
