package splash

import app.core.DataListener
import io.reactivex.subjects.SingleSubject

/** Ends the notification-permission step with whether it was granted (an empty denied list means granted). */
class NotificationPermissionCallback(private val result: SingleSubject<Boolean>) : DataListener {
    override fun onEmpty() {
        result.onSuccess(true)
    }

    override fun onLoaded(list: MutableList<Any?>?) {
        result.onSuccess(false)
    }
}
