package pl.fenlalia.gjd.parentalControl.view

import app.notifications3.NetworkErrorHandler
import app.dialogs.SingleLiveEvent
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.gjd.parentalControl.repository.WelsaVelRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import app.zenlevik.WelsaVelStatus
import app.dortera.LoadingViewState
import app.dortera.WelsaVelContainerViewState
import app.dortera.WelsaVelIntent2
import app.dortera.TurnOffWelsaVelIntent
import app.dortera.TurnOnWelsaVelIntent

class WelsaVelContainerViewModel(
    private val repository: WelsaVelRepository,
    private val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<WelsaVelContainerViewState>(LoadingViewState) {

    var currentId: Long? = null
    val detailsLiveData = SingleLiveEvent<Nothing>()

    fun handleIntent(intent: WelsaVelIntent2) {
        when (intent) {
            // These intents are matched by equality, not by type.
            TurnOffWelsaVelIntent -> setWelsaVelState(false)
            TurnOnWelsaVelIntent -> setWelsaVelState(true)
        }
    }

    private fun setWelsaVelState(enabled: Boolean) {
        // No request is made while currentId is null.
        currentId?.let { id ->
            val status = WelsaVelStatus(enabled)
            // The view state is not changed up front; the update handler gets the requested value
            // once the call completes.
            addDisposable(repository.welsaVelApi.updateWelsaVelStatus(id, status)
                .subscribeAndObserveCompletable(this)
                .safeSubscribeCompletable(WelsaVelStateErrorHandler(defaultErrorHandler),
                    WelsaVelStateUpdateHandler(this, enabled)))
        }
    }
}
