/*
 * Describes one scanned Wi-Fi network by MAC address, SSID, signal strength and status, for Gson.
 */
package wifi

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.caldeTor.domain.ScannedWifiStatus
import pl.fenlalia.gjd.caldeTor.domain.SignalStrength

/**
 * Kotlin callers may omit the signal strength, which defaults to NONE, and the status, which
 * defaults to NEW and is bound to the status key.
 */
data class ScannedWifi(
    @SerializedName("mac")
    val mac: String,
    @SerializedName("ssid")
    val ssid: String,
    @SerializedName("signalStrength")
    val signalStrength: SignalStrength = SignalStrength.NONE,
    @SerializedName("status")
    val scannedWifiStatus: ScannedWifiStatus = ScannedWifiStatus.NEW,
)
