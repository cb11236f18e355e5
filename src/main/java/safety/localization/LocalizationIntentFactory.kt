/*
 * Builds a PendingIntent that starts LocalizationIntentService with a fixed action, using the
 * application instance as its context. On API 26 and up it targets a foreground service, and below
 * that a plain service. Both cases use request code 0 and the flags from
 * getPendingIntentFlagsForApi31.
 */
package safety.localization

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import app.base3.BaseApplication
import app.util3.getPendingIntentFlagsForApi31
import pl.fenlalia.safety.service.LocalizationIntentService

object LocalizationIntentFactory {

    fun createLocalizationPendingIntent(): PendingIntent {
        val intent = Intent(BaseApplication.getInstance(), LocalizationIntentService::class.java)
        intent.action = "pl.fenlalia.gjd.safety.action.LOCALIZATION_INTENT"
        // PendingIntent.getForegroundService exists only from API 26 (O). Because the component,
        // action and request code never change, every call matches the same PendingIntent
        // identity.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                BaseApplication.getInstance(),
                0,
                intent,
                getPendingIntentFlagsForApi31()
            )
        } else {
            PendingIntent.getService(
                BaseApplication.getInstance(),
                0,
                intent,
                getPendingIntentFlagsForApi31()
            )
        }
    }
}
