/*
 * Groups the text configuration for four permission dialogs, each read by Gson from a snake_case
 * key such as fine_location_permission_dialog.
 */
package app.galvetro.model

import com.google.gson.annotations.SerializedName
import pl.fenlalia.androidutils.beans.DialogTextConfigData

/**
 * The properties are var, so each dialog text can be replaced after parsing.
 */
data class PermissionDialogsConfigData(
    @SerializedName("fine_location_permission_dialog") var fineLocationDialogConfig: DialogTextConfigData,
    @SerializedName("background_location_permission_dialog") var backgroundLocationDialogConfig: DialogTextConfigData,
    @SerializedName("rejected_location_permission_dialog") var rejectedLocationDialogConfig: DialogTextConfigData,
    @SerializedName("battery_optimization_permission_dialog") var batteryOptimizationDialogConfig: DialogTextConfigData
)
