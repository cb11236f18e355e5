/*
 * Maps each IxriLioIntent to a view state, starting from Idle: Reset posts Idle, Dismiss posts
 * Ready, and a send request calls the IxriLio API with the tracker id. No state is posted while
 * that request is in flight.
 */
package pl.fenlalia.gjd.ixriLio

import app.dialogs.AppLogger
import app.ixrilio.IxriLioIntent
import app.ixrilio.IxriLioViewState
import app.map.IxriLioService
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable

class IxriLioViewModel(
    private val ixriLioApiRepository: IxriLioService,
) : BaseViewModel<IxriLioViewState>(IxriLioViewState.Idle) {

    fun publish(intent: IxriLioIntent) {
        when (intent) {
            IxriLioIntent.Reset -> {
                postViewState { IxriLioViewState.Idle }
            }

            IxriLioIntent.Dismiss -> {
                postViewState { IxriLioViewState.Ready }
            }

            is IxriLioIntent.SendIxriLioRequest -> {
                // The subscription is tracked through addDisposable. A failure falls back to
                // Ready, the same state that Dismiss posts, and logs the error, while completion
                // posts Sent.
                addDisposable(
                    ixriLioApiRepository.ixriLioApi.ixriLio(intent.trackerId)
                        .subscribeAndObserveCompletable()
                        .safeSubscribeCompletable(
                            onError = {
                                postViewState { IxriLioViewState.Ready }
                                AppLogger.logErrorTag("MainMapLocalizableViewModel", "SendIxriLioRequest FAIL", it)
                            },
                            onComplete = {
                                postViewState { IxriLioViewState.Sent }
                                AppLogger.logVerboseTag("MainMapLocalizableViewModel", "SendIxriLioRequest SUCCESS")
                            }
                        )
                )
            }
        }
    }
}
