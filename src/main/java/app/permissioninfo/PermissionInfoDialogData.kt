/*
 * Content for a permission info dialog; the icon comes from a drawable resource, a URL, or
 * neither.
 */
package app.permissioninfo

import androidx.annotation.DrawableRes

data class PermissionInfoDialogData(
    @DrawableRes val icon: Int? = null,
    val iconUrl: String? = null,
    val title: String,
    val description: String,
    val message: String,
    val buttonText: String
)
