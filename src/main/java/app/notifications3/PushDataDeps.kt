package app.notifications3

import app.core.EventSubjectHolder
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson

/**
 * Hands pushes that carry a deep link to the open screen, through the EventSubjectHolder.
 */
class PushDataDeps(val gson: Gson,
                            val activityPushHandler: EventSubjectHolder) {

    /**
     * The push's "deeplink" becomes the intent's data; every field of the push goes along as an
     * extra.
     */
    fun dispatchPushWithDeeplink(data: Map<String, String>) {
        val intent = Intent("PUSH_WITH_DEEPLINK")
        data["deeplink"]?.let { intent.data = Uri.parse(it) }
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        activityPushHandler.subject.onNext(intent)
    }
}
