/*
 * Sends toggle intents from the configuration screen to the repository's API for one child, and
 * after each successful update runs an IntentRunnable built from this view model, the intent and
 * the child id. Both branches read currentId, which the caller must set beforehand. Both register
 * their subscription with the base view model. Failures go to the shared network error handler
 * without a message, and in that case the runnable is not run.
 */
package pl.fenlalia.gjd.parentalControl.view

import app.notifications3.NetworkErrorHandler
import app.dialogs.SingleLiveEvent
import logging.StopHateEventsLogger
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.gjd.parentalControl.repository.WelsaVelRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import stophatedata.WelsaVelEventsDataChanger
import app.zenlevik.WelsaVelStatus
import app.dortera.ChangeAppStateIntent
import app.dortera.IntentRunnable
import app.dortera.ChangeCategoryStateIntent
import app.dortera.WelsaVelConfigurationScreenViewState
import app.dortera.WelsaVelIntent

/**
 * Sends per-app and per-category WelsaVel toggles for the child identified by currentId.
 */
class WelsaVelConfigurationViewModel(
    val repository: WelsaVelRepository,
    val welsaVelEventsDataChanger: WelsaVelEventsDataChanger,
    private val welsaVelEventsLogger: StopHateEventsLogger,
    val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<WelsaVelConfigurationScreenViewState>(WelsaVelConfigurationScreenViewState()) {

    val detailsLiveData = SingleLiveEvent<Nothing>()
    /**
     * Set by the caller before intents arrive; while it is null, both toggle branches skip the
     * request and send nothing.
     */
    var currentId: Long? = null

    fun handleIntent(intent: WelsaVelIntent) {
        // Only the two toggle intents are handled; every other WelsaVelIntent is ignored.
        when (intent) {
            is ChangeAppStateIntent -> {
                // The let block makes a null id a silent no-op rather than a failed call.
                currentId?.let { id ->
                    val app = intent.appId.toLong()
                    val status = WelsaVelStatus(intent.enabled)
                    // Added through addDisposable so the request is disposed together with the
                    // view model.
                    addDisposable(repository.welsaVelApi.updateApplication(id, app, status)
                        .subscribeAndObserveCompletable()
                        .doOnComplete(IntentRunnable(this, intent, id, 0))
                        .safeSubscribeCompletable(onError = defaultErrorHandler::handleErrorWithoutMessage))
                }
            }
            is ChangeCategoryStateIntent -> {
                currentId?.let { id ->
                    val status = WelsaVelStatus(intent.enabled)
                    // Same flow as the app branch, with the category endpoint and 1 in place of 0
                    // as the runnable's last argument.
                    addDisposable(repository.welsaVelApi.updateCategory(id, intent.categoryId, status)
                        .subscribeAndObserveCompletable()
                        .doOnComplete(IntentRunnable(this, intent, id, 1))
                        .safeSubscribeCompletable(onError = defaultErrorHandler::handleErrorWithoutMessage))
                }
            }
            else -> {

            }
        }
    }
}
