package app.findphone.permissions

import android.Manifest
import app.galvetro.model.PermissionsInfo

/** What the permissions screen sends GalveTroPermissionsViewModel. */
interface PermissionIntent

/** The permissions screen's view state. */
interface PermissionsAction

/** One-shot events of GalveTroPermissionsViewModel. */
interface PermissionsEvent

/** A row's "allow" was clicked: the permission it stands for. */
data class PermissionRequested(val permission: String) : PermissionIntent

/** The permissions found on the phone when the screen came back to the foreground. */
data class PermissionsSnapshot(val permissionsInfo: PermissionsInfo) : PermissionIntent

data class PermissionsLoaded(val permissionsInfo: PermissionsInfo) : PermissionsAction

/** Ask the phone for this permission. */
data class ResultState(val permission: String) : PermissionsEvent

/** Show how the data is processed. */
object ClearedState : PermissionsEvent

/** The permission each row of the screen asks for. */
object PermissionType {
    const val LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val BACKGROUND_LOCATION = Manifest.permission.ACCESS_BACKGROUND_LOCATION
    const val BATTERY_OPTIMIZATION = Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
}
