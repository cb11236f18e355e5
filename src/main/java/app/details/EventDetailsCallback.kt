package app.details

import android.app.Service
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import network.api.ResponseHandler
import pl.fenlalia.gjd.server.communication.frames.response.LocalizableGetEventDetailsResponse
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse

/**
 * The history item refresh's answer: the event's fresh details go out as the redraw broadcast that the open details
 * screen's NotificationUpdateReceiver reads; the service that asked stops, its one refresh done, however it ended.
 */
class EventDetailsCallback(val service: Service) : ResponseHandler() {

    override fun onResponse(response: AbstractResponse) {
        val intent = Intent("pl.fenlalia.gjd.NOTIFICATION_REGISTRY_REDRAW")
            .putExtra("pl.fenlalia.gjd.IntentExtras.NOTIFICATION_REGISTRY", (response as LocalizableGetEventDetailsResponse).details)
        LocalBroadcastManager.getInstance(service.applicationContext).sendBroadcast(intent)
        service.stopSelf()
    }

    override fun onError(errorCode: Int, messages: Array<String>?): Boolean {
        service.stopSelf()
        return true
    }

    override fun onStatusChanged(): Boolean {
        service.stopSelf()
        return true
    }
}
