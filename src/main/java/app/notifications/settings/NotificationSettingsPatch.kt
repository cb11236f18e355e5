/*
 * Partial update of notification settings mapped by Gson: each flag keeps its JSON name, and with
 * Gson's default settings a null flag is left out of the output. As a result, only the flags that
 * were passed in get written, and the private fields are read only through serialization, copy or
 * equals.
 */
package app.notifications.settings

import com.google.gson.annotations.SerializedName

data class NotificationSettingsPatch(
    @SerializedName("locFailedNotification") private val locFailedNotification: Boolean? = null,
    @SerializedName("tipsNotification") private val tipsNotification: Boolean? = null,
    @SerializedName("lowBatteryNotification") private val lowBatteryNotification: Boolean? = null,
    @SerializedName("removeFromHandNotification") private val removeFromHandNotification: Boolean? = null,
    @SerializedName("zonesGlobal") private val zonesGlobal: Boolean? = null,
    @SerializedName("smsGlobal") private val smsGlobal: Boolean? = null,
    @SerializedName("emailGlobal") private val emailGlobal: Boolean? = null,
    @SerializedName("pushGlobal") private val pushGlobal: Boolean? = null
)
