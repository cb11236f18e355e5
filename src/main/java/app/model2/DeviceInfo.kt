/*
 * Holds a device description that defaults to manufacturer, model and OS release text.
 */
package app.model2

import android.os.Build

class DeviceInfo(
    val info: String = "model=${Build.MANUFACTURER} - ${Build.MODEL};os=${Build.VERSION.RELEASE}"
)
