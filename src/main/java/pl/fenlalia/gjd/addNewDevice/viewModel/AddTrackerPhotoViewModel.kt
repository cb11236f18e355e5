/*
 * Handles the photo and contacts step of adding a tracker, mapping intents to repository calls and
 * view-state changes. On creation it loads tracker data and publishes its id. A chosen photo is
 * only held as ready to send until a save intent uploads it under the tracker's id. Outcomes reach
 * the screen as one-shot events through result.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.EncryptedFileFactory
import addnewdevice.state.AddTrackerPhotoViewState
import addnewdevice.ContactsSaved
import addnewdevice.state.ContactsSelectedIntent
import addnewdevice.state.DataLoadedViewState2
import addnewdevice.Done
import addnewdevice.state.ImageReadyToSent
import addnewdevice.state.ImageSent
import addnewdevice.SavePhotoError
import addnewdevice.state.SavePhotoIntent
import addnewdevice.state.UpdatePhotoIntent
import app.dialogs.SingleLiveEvent
import kotlin.math.absoluteValue
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.domain.LocalizableId
import pl.fenlalia.gjd.utils.BaseViewModel
import app.upload.FileUploader

class AddTrackerPhotoViewModel(
    private val addNewDeviceRepository: AddNewDeviceRepository,
    private val modifyPhotoRepository: FileUploader,
    private val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<AddTrackerPhotoViewState>(AddTrackerPhotoViewState()) {

    /**
     * One-shot outcomes: ContactsSaved after contacts are stored, Done after a save finishes or
     * has nothing to upload, and SavePhotoError when the upload fails.
     */
    val result = SingleLiveEvent<AddTrackerPhotoEvent>()

    init {
        addDisposable(addNewDeviceRepository.trackerDataSingle
            .subscribe({
                // Without a GPS server id no loaded state is posted, and load errors go to the
                // handler without a user message.
                it.getGpsServerId()?.toLong()?.let { trackerId ->
                    postViewState {
                        copy(screenViewState = DataLoadedViewState2(TrackerIdHolder(trackerId)))
                    }
                }
            }, { defaultErrorHandler.handleErrorWithoutMessage(it) }))
    }


    fun handleIntent(intent: EncryptedFileFactory) {
        when (intent) {
            is ContactsSelectedIntent -> {
                addDisposable(
                    subscribeAndObserveSingle(addNewDeviceRepository.update(contacts = intent.contacts)).safeSubscribeSingle(
                        onError = { defaultErrorHandler.handleErrorWithoutMessage(it) },
                        onSuccess = { result.postValue(ContactsSaved) })
                )
            }
            is UpdatePhotoIntent -> {
                // A newer photo replaces the pending one, and nothing is uploaded yet.
                setViewState {
                    copy(photoImageState = ImageReadyToSent(intent.photoFileData))
                }
            }
            SavePhotoIntent -> {
                // With no view state or no photo state, saving does nothing and posts no event.
                viewState.value?.let { state ->
                    state.photoImageState?.run {
                        if (this is ImageReadyToSent) {

                            // The sign of the tracker id is dropped, so an id of -42 uploads as
                            // 42.
                            addNewDeviceRepository.trackerDataSingle.flatMapCompletable {
                                modifyPhotoRepository.upload(
                                    true,
                                    photoFileData.fileUri,
                                    photoFileData.inputStream,
                                    LocalizableId(TrackerIdHolder(it.gpsTracker.serverId).trackerId.absoluteValue)
                                )
                            }.let {
                                // On failure the state stays ImageReadyToSent, so a later save
                                // retries the upload. On success the stream is closed and the
                                // state becomes ImageSent before Done is posted.
                                addDisposable(
                                    subscribeAndObserveCompletable(it).safeSubscribeCompletable(
                                        onError = { result.postValue(SavePhotoError) },
                                        onComplete = {
                                            photoFileData.inputStream.close()
                                            setViewState {
                                                copy(photoImageState = ImageSent(photoFileData))
                                            }
                                            result.postValue(Done)
                                        }
                                    )
                                )
                            }
                        } else {
                            // Any other photo state, such as one already sent, needs no upload, so
                            // saving finishes at once.
                            result.postValue(Done)
                        }
                    }
                }
            }
        }
    }
}
