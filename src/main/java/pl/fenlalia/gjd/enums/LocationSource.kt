package pl.fenlalia.gjd.enums

import android.content.Context
import androidx.annotation.StringRes
import app.util.AppUtils
import pl.fenlalia.gjd.R

/**
 * Represents the source through which a location is obtained.
 *
 * @property code An integer code associated with the location source.
 * @property stringResId The string resource ID for the name of the location source.
 */
enum class LocationSource(val code: Int,  @StringRes val stringResId: Int) {
    /**
     * Represents GPS as the location source.
     */
    GPS(1, R.string.location_source_gps),
    /**
     * Represents Wi-Fi as the location source.
     */
    WIFI(2, R.string.location_source_wifi),
    /**
     * Represents GSM (cellular network) as the location source.
     */
    GSM(5, R.string.location_source_gsm),
    // The sources this phone reports with its own geofencing events (LocationSource.getByString).
    NETWORK(3, R.string.location_source_gsm),
    CELL_ID(4, R.string.location_source_gsm),
    NETWORK_WIFI(6, R.string.location_source_wifi),
    FUSED(7, R.string.location_source_gps);

    companion object {
        /** The source of a platform location by its provider name (gps, network, fused); null for another. */
        @JvmStatic
        fun getByString(context: Context, provider: String?): LocationSource? = when (provider) {
            "gps" -> GPS
            "network" -> NETWORK
            "fused" -> FUSED
            else -> null
        }
    }

    /**
     * Retrieves the string resource ID of the description for the current location source.
     *
     * @return The string resource ID of the description for the location source.
     */
    @get:StringRes
    val descriptionStringResId: Int
        get() {
            // Every source except GSM shares the "synced with" text, while GSM gets its own
            // description resource.
            val resourceId = if (AppUtils.isNotGsm(this)) {
                R.string.child_details_synced_with
            } else {
                R.string.child_details_location_source_gsm
            }
            return resourceId
        }

    /**
     * Retrieves the formatted description string for the location source of the device.
     *
     * @param context The context of the calling component.
     * @return The formatted description string.
     */
    fun getDescriptionString(context: Context): String {
        // The source name fills the description's format argument. A resource without a
        // placeholder simply ignores the extra argument.
        val description = context.getString(descriptionStringResId, context.getString(stringResId))
        return description
    }


}
