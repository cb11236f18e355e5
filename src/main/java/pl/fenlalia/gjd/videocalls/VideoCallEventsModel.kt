/*
 * Listens to the SSE event stream for call-cancelled events and cancels the matching incoming-call
 * notification. initialize() starts this, and each call to it registers one more subscription with
 * the app handler.
 */
package pl.fenlalia.gjd.videocalls

import app.core.AppHandler
import app.notifications3.IncomingCallNotificationDeps
import app.util.registerWithApp
import pl.fenlalia.tracker.beans.VideoCallCancelledData
import pl.fenlalia.gjd.network.sse.SseClient
class VideoCallEventsModel(
        val sseClient: SseClient,
        val incomingCallUseCase: IncomingCallNotificationDeps,
        val globalDisposableHandler: AppHandler
) {

    /** Trackers whose call connection is being checked; forgotten when the services stop (logout). */
    val connectionCheckRequested: MutableSet<Long> = java.util.Collections.synchronizedSet(LinkedHashSet())

    fun initialize() {
        sseClient.eventSubject.ofType(VideoCallCancelledData::class.java).doOnNext { incomingCallUseCase.cancelCallNotification(it) }.subscribe().registerWithApp(globalDisposableHandler)
    }
}
