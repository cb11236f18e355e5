/*
 * Checks through the repository whether ZONES is available for this tracker's device and pairs the
 * answer with the unchanged tracker data.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import io.reactivex.Single
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData
import pl.fenlalia.gjd.enums.ApplicationFunctionality

internal class AddTrackerHowWeLocalizeViewModelProcessNextStep(private val viewModel: AddTrackerHowWeLocalizeViewModel)
    : (AddNewTrackerData) -> Single<Pair<Boolean, AddNewTrackerData>> {

    override fun invoke(trackerData: AddNewTrackerData): Single<Pair<Boolean, AddNewTrackerData>> {
        // The device description comes from the view model's provider; only its name is passed to
        // the access check.
        return trackerData.gpsTracker.getDeviceDescription(viewModel.deviceDescriptionProvider).let {
            viewModel.addNewDeviceApiRepository.checkFunctionalityAccess(ApplicationFunctionality.ZONES, it.name)
                .flatMap(AddTrackerHowWeLocalizeViewModelProcessNextStepMapper(trackerData))
        }
    }
}
