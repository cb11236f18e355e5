package app.util

import app.permissioninfo.PermissionInfoDialogData
import pl.fenlalia.androidutils.beans.DialogTextConfigData

fun DialogTextConfigData.toDialogConfig(): PermissionInfoDialogData {
    return PermissionInfoDialogData(title = title, description = description1 , message = description2, buttonText = buttonText, iconUrl = iconUrl)
}
