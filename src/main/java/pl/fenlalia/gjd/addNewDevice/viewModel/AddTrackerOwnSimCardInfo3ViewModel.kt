/*
 * For every emission of the tracker data subject, read through shareRefCount, posts the state for
 * the SIM card guide and then passes the same data to AddTrackerOwnSimCardInfo3DataLambda.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.OwnSimCardInfo3InitialState
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.shareRefCount

class AddTrackerOwnSimCardInfo3ViewModel(private val addNewDeviceRepository: AddNewDeviceRepository)
    : BaseViewModel<OwnSimCardInfo3State>(OwnSimCardInfo3InitialState) {

    fun initialize() {
        addDisposable(addNewDeviceRepository.trackerDataSubject.shareRefCount().subscribe { trackerData ->
            if (trackerData.simCardData?.isSpecialSim == true) {
                // Only an isSpecialSim of exactly true takes this branch. Missing simCardData or a
                // null flag goes to the default branch, and a missing simCardType becomes 0.
                postViewState { SimCardPreference(youtubeId = trackerData.simCardData?.specialSimMetadata?.youtubeId, videoUrl = trackerData.simCardData?.specialSimMetadata?.videoUrl, simCardOperator = trackerData.simCardData?.specialSimMetadata?.simCardOperator, simCardType = trackerData.simCardData?.specialSimMetadata?.simCardType ?: 0) }
            } else {
                // With no simCardData, both the id and the URL are posted as null.
                postViewState { DefaultSimCardPreference(youtubeId = trackerData.simCardData?.defaultSimMetadata?.youtubeId, videoUrl = trackerData.simCardData?.defaultSimMetadata?.videoUrl) }
            }
            // The page shows the tracker's picture (the last state posted is the one delivered)
            AddTrackerOwnSimCardInfo3DataLambda(this)(trackerData)
        })
    }
}
