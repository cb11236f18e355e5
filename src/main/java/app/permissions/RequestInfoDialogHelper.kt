/*
 * Builds and shows a permission-explanation dialog for one of four request types. Each type picks
 * its own section of the optional config and an icon. Every text then falls back, field by field,
 * to a bundled string resource when the config or that field is null. The resolved values go into
 * a PermissionInfoDialogData, which is handed to PermissionInfoDialogs together with the caller's
 * button callback.
 */
package app.permissions

import android.content.Context
import app.galvetro.model.PermissionDialogsConfigData
import app.permissioninfo.PermissionInfoDialogData
import app.permissioninfo.PermissionInfoDialogs
import pl.fenlalia.androidutils.beans.DialogTextConfigData
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.galveTro.dialog.RequestInfoDialogType
import pl.fenlalia.gjd.image.PicassoProxy
import pl.fenlalia.gjd.utils.ImageLoader

class RequestInfoDialogHelper(val permissionInfoDialog: PermissionInfoDialogs, val picassoProxy: PicassoProxy) {

    fun showRequestInfo(
        context: Context,
        type: RequestInfoDialogType,
        dialogConfig: PermissionDialogsConfigData?,
        buttonAction: () -> Unit
    ) {
        // These are declared without initialisers, and Kotlin's definite-assignment rule forces
        // each when branch to assign all six or return before they are read.
        val configData: DialogTextConfigData?
        val icon: Int
        val title: String
        val description: String
        val message: String
        val buttonText: String

        // Any type other than these four reaches the else branch and returns without showing
        // anything or calling buttonAction.
        when (type) {
            // Rejected and requested fine location share the icon and fallback strings; only the
            // config section differs. For example, with a null dialogConfig both produce the same
            // dialog, while a rejectedLocationDialogConfig holding only a title changes just this
            // case's title.
            RequestInfoDialogType.ACCESS_REJECTED_FINE_LOCATION_TYPE -> {
                configData = dialogConfig?.rejectedLocationDialogConfig
                icon = R.drawable.location_pin
                title = configData?.title ?: context.getString(R.string.FineLocationPermissionDialog_Title)
                description = configData?.description1 ?: context.getString(R.string.FineLocationPermissionDialog_Message1)
                message = configData?.description2 ?: context.getString(R.string.FineLocationPermissionDialog_Message2)
                buttonText = configData?.buttonText ?: context.getString(R.string.ui_send_button)
            }

            RequestInfoDialogType.ACCESS_FINE_LOCATION_TYPE -> {
                configData = dialogConfig?.fineLocationDialogConfig
                icon = R.drawable.location_pin
                title = configData?.title ?: context.getString(R.string.FineLocationPermissionDialog_Title)
                description = configData?.description1 ?: context.getString(R.string.FineLocationPermissionDialog_Message1)
                message = configData?.description2 ?: context.getString(R.string.FineLocationPermissionDialog_Message2)
                buttonText = configData?.buttonText ?: context.getString(R.string.ui_send_button)
            }

            RequestInfoDialogType.BATTERY_OPTIMIZATIONS_TYPE -> {
                configData = dialogConfig?.batteryOptimizationDialogConfig
                icon = R.drawable.battery
                title = configData?.title ?: context.getString(R.string.BatteryOptimizationDialog_Title)
                description = configData?.description1 ?: context.getString(R.string.BatteryOptimizationDialog_Message1)
                message = configData?.description2 ?: context.getString(R.string.BatteryOptimizationDialog_Message2)
                buttonText = configData?.buttonText ?: context.getString(R.string.ui_send_button)
            }

            RequestInfoDialogType.ACCESS_BACKGROUND_LOCATION_TYPE -> {
                configData = dialogConfig?.backgroundLocationDialogConfig
                icon = R.drawable.battery_full
                title = configData?.title ?: context.getString(R.string.BackgroundLocationPermissionDialog_Title)
                description = configData?.description1 ?: context.getString(R.string.BackgroundLocationPermissionDialog_Message1)
                message = configData?.description2 ?: context.getString(R.string.BackgroundLocationPermissionDialog_Message2)
                buttonText = configData?.buttonText ?: context.getString(R.string.ui_send_button)
            }

            else -> return
        }

        // A new ImageLoader wrapping the injected PicassoProxy is created on each call.
        // buttonAction is passed through unchanged, so the caller decides what the button does.
        val dialog = permissionInfoDialog.createDialog(
            context,
            PermissionInfoDialogData(icon, title = title, description = description, message = message, buttonText = buttonText),
            buttonAction,
            picasso = ImageLoader(picassoProxy)
        )
        // Nothing keeps a reference to the dialog, so repeated calls can show several copies at
        // once.
        dialog.show()
    }
}
