/*
 * Request body that Gson turns into JSON under the keys in the annotations, carrying a tracker's
 * contacts, parent name, IMEI, id, MSISDN and name. All properties are private, so outside code
 * has no getters for them.
 */
package app.screenconfig

import com.google.gson.annotations.SerializedName
import pl.fenlalia.tracker.beans.SmartWatchContact

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson then keeps
 * "TRACKER" as the icon when the JSON omits it.
 */
data class AddNewTrackerDataApi(
    @SerializedName("contactDtoList") private val contacts: List<SmartWatchContact>? = null,
    @SerializedName("parentName") private val parentName: String? = null,
    @SerializedName("imei") private val imei: String? = null,
    @SerializedName("trackerId") private val trackerId: Long? = null,
    @SerializedName("msisdn") private val smartWatchMsisdn: String? = null,
    @SerializedName("name") private val trackerName: String? = null,
    @SerializedName("icon") private val icon: String = "TRACKER"
)
