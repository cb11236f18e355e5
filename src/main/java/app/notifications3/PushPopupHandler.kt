/*
 * Turns a push payload map into PushWithPopupData and posts it as a "PUSH_WITH_POPUP" intent extra
 * on the EventSubjectHolder's subject. The map goes through Gson to JSON and back to build the
 * object. Its buttonsString, a JSON array, is then parsed into buttonsList.
 */
package app.notifications3

import android.content.Intent
import app.core.EventSubjectHolder
import com.google.gson.Gson
import pl.fenlalia.gjd.notification.domain.PushPopupButtonView
import pl.fenlalia.gjd.notification.domain.PushWithPopupData

class PushPopupHandler(private val gson: Gson, val activityPushHandler: EventSubjectHolder ) {

    fun dispatchPushWithPopup(data: Map<String, Any>) {
        val pushWithPopupData = gson.fromJson<PushWithPopupData>(
                gson.toJson(data),
                PushWithPopupData::class.java
        )

        // If Gson yields null, nothing is posted.
        pushWithPopupData?.let {
            // Buttons arrive as a JSON array string
            val buttons = it.buttonsString
            if (buttons != null) {
                it.buttonsList = gson.fromJson(buttons, Array<PushPopupButtonView>::class.java).asList()
            }
            val intent = Intent("PUSH_WITH_POPUP")
            intent.putExtra("pl.fenlalia.androidutils.PUSH_WITH_POPUP_DATA", pushWithPopupData)
            activityPushHandler.subject.onNext(intent)
        }
    }
}
