/*
 * Turns a tracker's model and colour into an image address and hands it to an
 * app.dialogs.ImageLoader proxy. The proxy call passes false and wraps onSuccess and onError in
 * ResultCallbacks. Both callbacks default to doing nothing.
 */
package pl.fenlalia.gjd.utils

import android.widget.ImageView
import app.core.ResultCallbacks
import app.screenconfig.DeviceImageInfo
import java.util.Locale
import pl.fenlalia.tracker.beans.GpsTracker

class ImageLoader(val picassoProxy: app.dialogs.ImageLoader) {
    public fun loadDeviceTrackerImage(imageView: ImageView, gpsTracker: GpsTracker) {
        loadDialogImage(imageView, DeviceImageInfo(gpsTracker.deviceModel, gpsTracker.deviceColor))
    }

    fun loadDialogImage(imageView: ImageView, deviceImageInfo: DeviceImageInfo, onSuccess: () -> Unit = {}, onError: () -> Unit = {}) {
        picassoProxy.load(imageView, trackerDialogDownloadAddress(deviceImageInfo.deviceModel, deviceImageInfo.deviceColor), false, ResultCallbacks(onSuccess) { onError() })
    }

    companion object {
        fun trackerDialogDownloadAddress(deviceModel: Long, deviceColor: String?): String {
            // For model 5 and colour "Red", the name ends in tracker_5_red.png. A null colour
            // becomes "black". Locale.ROOT keeps the lowercasing the same in every device locale.
            return String.format("%1\$sbliscy/images/tracker/tracker_%2\$s_%3\$s.png", "https://tracker.example/", deviceModel, deviceColor?.lowercase(Locale.ROOT) ?: "black")
        }
    }
}
