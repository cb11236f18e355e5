package trackeractions

import android.content.Context
import app.core.ActionHandler
import app.core.DeviceSubscriptionData
import pl.fenlalia.gjd.activity.MainMapActivity

/** The main map's listener for a tracker command (0: asked from a tracker's notification): it shows the watch's minutes. */
class TrackerCommandListener(val activity: MainMapActivity, val kind: Int) : ActionHandler {
    override fun handle(context: Context, data: DeviceSubscriptionData) {
        activity.appUtils.showSubscriptionDialog(context, data)
    }
}
