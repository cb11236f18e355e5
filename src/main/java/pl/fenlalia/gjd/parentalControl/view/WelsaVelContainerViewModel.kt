/*
 * Reads and changes the on/off state of the protection for one child. initialize must run first:
 * it stores the child id that setWelsaVelState later reads, then fetches the current status and
 * passes it to WelsaVelStatusObserver. Turn-on and turn-off intents send the new status, and only
 * after the server confirms do they hand the requested value to WelsaVelStateUpdate. The screen
 * starts in the loading state until an observer replaces it.
 */
package pl.fenlalia.gjd.parentalControl.view

import app.notifications3.NetworkErrorHandler
import app.dialogs.SingleLiveEvent
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.parentalControl.repository.WelsaVelRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import app.zenlevik.WelsaVelStatus
import app.dortera.LoadingViewState
import app.dortera.WelsaVelContainerViewState
import app.dortera.WelsaVelContainerIntent
import app.dortera.TurnOffWelsaVelIntent
import app.dortera.TurnOnWelsaVelIntent

class WelsaVelContainerViewModel(
    private val repository: WelsaVelRepository,
    private val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<WelsaVelContainerViewState>(LoadingViewState.instance) {

    /**
     * Null until initialize runs, and any toggle before that is dropped.
     */
    var currentId: Long? = null
    val detailsLiveData = SingleLiveEvent<Nothing>()

    fun handleIntent(intent: WelsaVelContainerIntent) {
        // Matches by equality against the singleton instances, so any other intent value does
        // nothing.
        when (intent) {
            TurnOffWelsaVelIntent.instance -> setWelsaVelState(false)
            TurnOnWelsaVelIntent.instance -> setWelsaVelState(true)
        }
    }

    /**
     * Keeps the child's id and shows the protection's current state once the server answers.
     */
    fun initialize(childId: Long) {
        // Stored before the request starts, so toggles work even while the status is still
        // loading.
        currentId = childId
        addDisposable(repository.welsaVelApi.getHateSpeech(childId)
            .subscribeAndObserveSingle()
            .safeSubscribeSingle(onError = defaultErrorHandler::handleErrorWithoutMessage,
                onSuccess = WelsaVelStatusObserver(this)))
    }

    /**
     * The view state is not changed here; it changes only in the completion callback, so a failed
     * update leaves the screen as it was.
     */
    private fun setWelsaVelState(enabled: Boolean) {
        currentId?.let { id ->
            val status = WelsaVelStatus(enabled)
            addDisposable(repository.welsaVelApi.updateHateSpeech(id, status)
                .subscribeAndObserveCompletable()
                .safeSubscribeCompletable(onError = defaultErrorHandler::handleErrorWithoutMessage,
                    onComplete = WelsaVelStateUpdate(this, enabled)))
        }
    }
}
