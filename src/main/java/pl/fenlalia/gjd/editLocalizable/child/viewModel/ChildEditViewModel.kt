/*
 * Holds the child edit screen's state and carries out the user's intents against the server.
 * initialize loads the child by id and sets the first screen state, and processIntent then routes
 * save, remove and photo intents. The save and remove requests hand this view model to their
 * callbacks, which update child and the screen state themselves. Photo uploads run as Rx
 * completables kept with addDisposable. One-off results go out through viewStateLiveData, and
 * lasting screen state goes through setViewState.
 */
package pl.fenlalia.gjd.editLocalizable.child.viewModel

import app.childedit.SetChildAvatarViewState
import app.childedit.SetDefaultAvatarViewState
import app.childedit2.AvatarUploadErrorEvent
import app.childedit2.AvatarUploadedEvent
import app.childedit2.ChildDataLoadedViewState
import app.childedit2.ChildDeleteResponseCallback
import app.childedit2.ChildEditScreenViewState
import app.childedit2.ChildIntent
import app.childedit2.RemoveChildIntent
import app.childedit2.SaveChildIntent
import app.childedit2.SendPhotoIntent
import app.dialogs.SingleLiveEvent
import localizable.LocalizableChanger
import localizable.LocalizableProvider
import app.upload.FileUploader
import io.reactivex.rxkotlin.subscribeBy
import network.api.NetworkRequester
import pl.fenlalia.androidutils.beans.Contact
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.gjd.domain.ChildId
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.server.communication.frames.request.ChildDeleteRequest
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.utils.BaseViewModel

class ChildEditViewModel(
    internal val localizableProvider: LocalizableProvider,
    private val networkApi: NetworkRequester,
    internal val localizableChanger: LocalizableChanger,
    private val localizablePhotoRepository: FileUploader,
    private val localizableAvatarProvider: LocalizableAvatarProvider
) : BaseViewModel<ChildEditScreenViewState>(ChildEditScreenViewState()) {
    /**
     * Shared with ChildEditResponseCallback, which replaces it after a successful save. Null means
     * no child is loaded.
     */
    internal var child: Child? = null
    /**
     * Carries one-off events: upload success or failure and saving errors.
     */
    val viewStateLiveData = SingleLiveEvent<Any>()

    fun initialize(id: ChildId?, contact: Contact?){
        // A null id leaves child null.
        child = id?.let{localizableProvider.findChildById(it.childId)}
        // When no child is found the avatar state is built from the contact; otherwise the found
        // child goes to SetDefaultAvatarViewState.
        setViewState {
            ChildEditScreenViewState(
                avatarWidgetViewState = if (child == null) SetChildAvatarViewState(child, contact) else SetDefaultAvatarViewState(child),
                screenViewState = ChildDataLoadedViewState(child)
            )
        }
    }

    fun processIntent(intent: ChildIntent) {
        when (intent) {
            is SaveChildIntent -> sendChildDataToServer(intent)
            is RemoveChildIntent -> removeChild()
            is SendPhotoIntent -> sendPhoto(intent)
        }
    }

    private fun sendPhoto(photoIntent: SendPhotoIntent) {
        val fileUri = photoIntent.fileUri
        val childVal = child
        // With no loaded child the photo is dropped and no event is posted.
        if (childVal != null) {
            val localizableId = childVal.localizableId
            val inputStream = photoIntent.inputStream
            // Only when the upload completes is the avatar saved locally under the child's id and
            // AvatarUploadedEvent posted. A failure posts AvatarUploadErrorEvent and saves
            // nothing.
            addDisposable(
                subscribeAndObserveCompletable(localizablePhotoRepository.upload(false, fileUri, inputStream, localizableId))
                    .subscribeBy(
                        onError = {
                            viewStateLiveData.postValue(AvatarUploadErrorEvent.INSTANCE)
                        },
                        onComplete = {
                            localizableAvatarProvider.saveAvatar(childVal.id, fileUri)
                            viewStateLiveData.postValue(AvatarUploadedEvent.INSTANCE)
                        }
                    )
            )
        }
    }

    private fun sendChildDataToServer(intent: SaveChildIntent) {
        val name = intent.name
        val msisdn = intent.msisdn
        // With no loaded child the request carries a null id. The callback also gets name and
        // msisdn because it writes them into the local child when the server answers OK.
        networkApi.sendRequest(ChildEditRequest(name, msisdn, child?.id), ChildEditResponseCallback(this, name, msisdn), false, null)
    }

    /**
     * Sends nothing when there is no child or id, and processIntent ignores the let's result.
     */
    private fun removeChild() = child?.id?.let { networkApi.sendRequest(ChildDeleteRequest(it), ChildDeleteResponseCallback(this), false, null) }
}
