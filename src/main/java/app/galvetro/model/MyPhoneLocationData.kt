/*
 * Gson-mapped phone activation and location status; the is-prefixed properties read keys without
 * that prefix, and only activatedPhoneModel may be null.
 */
package app.galvetro.model

import com.google.gson.annotations.SerializedName

data class MyPhoneLocationData(
    @SerializedName("activatedPhoneModel") val activatedPhoneModel: String?,
    @SerializedName("currentPhoneActivated") val isCurrentPhoneActivated: Boolean,
    @SerializedName("preciseLocationActive") val isPreciseLocationActive: Boolean,
    @SerializedName("areaLocationActive") val isAreaLocationActive: Boolean
)
