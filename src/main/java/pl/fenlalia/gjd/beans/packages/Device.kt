/*
 * Holds one device's package entry as Gson reads it from JSON and as it is passed between Android
 * components as a Parcelable. Each alternate name lets Gson accept both the camelCase and the
 * snake_case key for the same field.
 */
package pl.fenlalia.gjd.beans.packages

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import pl.fenlalia.tracker.beans.DeviceSubscriptionMinutesStatusResponse

@Parcelize
data class Device(
    @SerializedName(value = "deviceId", alternate = ["device_id"])
    val deviceId: Long,
    @SerializedName(value = "deviceName", alternate = ["device_name"])
    val deviceName: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName(value = "validTo", alternate = ["valid_to"])
    val validTo: Long? = null,
    @SerializedName(value = "paymentType", alternate = ["payment_type"])
    val paymentType: PaymentType?,
    @SerializedName(value = "packageName", alternate = ["package_name"])
    val packageName: String?,
    @SerializedName("minutes")
    val subscriptionMinutes: DeviceSubscriptionMinutesStatusResponse?,
) : Parcelable
