package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.TurnOnDeviceInitialState
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.utils.BaseViewModel

class AddTrackerTurnOnDeviceViewModel(private val addNewDeviceRepository: AddNewDeviceRepository)
    : BaseViewModel<TurnOnDeviceState>(TurnOnDeviceInitialState) {

    fun initialize(){
        // Prefers the short video ID, then the playlist ID, and uses DEFAULT_VIDEO_ID only when
        // both are empty.
        addDisposable(addNewDeviceRepository.getTrackerDataSingle()
                .subscribe{ trackerData ->
                    val videoId = trackerData.trackerModel.mapToYoutubeShortVideoId().ifEmpty { trackerData.trackerModel.mapToYoutubePlayListId() }
                    if(videoId.isNotEmpty()) postViewState { UpdateVideoAction(videoId) }
                    else postViewState { UpdateVideoAction(DEFAULT_VIDEO_ID) }
        })
    }
}
