package pl.fenlalia.gjd.videocalls

import app.core.AppHandler
import app.notifications3.IncomingCallNotificationDeps
import extensions.register
import pl.fenlalia.tracker.beans.VideoCallCancelledData
import pl.fenlalia.gjd.network.sse.SseClient
class VideoCallEventsModel(
        val sseClient: SseClient,
        val incomingCallUseCase: IncomingCallNotificationDeps,
        val globalDisposableHandler: AppHandler
) {

    fun initialize() {
        // Each cancellation event from the server stream removes the incoming-call notification.
        // The subscription is kept by the app handler.
        sseClient.eventSubject.ofType(VideoCallCancelledData::class.java).doOnNext { incomingCallUseCase.cancelCallNotification(it) }.subscribe().register(globalDisposableHandler)
    }
}
