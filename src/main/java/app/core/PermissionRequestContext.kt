package app.core

import android.Manifest
import android.content.Context

/**
 * Bundles a context with its fragment permission manager. SmartWatchContactCallback reads only the
 * context.
 */
class PermissionRequestContext(
    val context: Context,
    val fragmentPermissionManager: FragmentPermissionManager
) {
    /** Saves [phoneNumber] as [contactName] in the phone's contacts once WRITE_CONTACTS is granted; [onComplete] runs either way. */
    fun contactFlow(phoneNumber: String, contactName: String, onComplete: () -> Unit) =
        fragmentPermissionManager.requestSinglePermission(Manifest.permission.WRITE_CONTACTS,
            SmartWatchContactCallback(this, phoneNumber, contactName, onComplete), null)
}
