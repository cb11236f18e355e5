/*
 * Answers any dispatched action with a PermissionsLoaded carrying the permissions of the stored
 * intent. The action argument is never read.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import app.findphone.permissions.PermissionIntent
import app.findphone.permissions.PermissionsAction
import app.findphone.permissions.PermissionsLoaded
import app.findphone.permissions.PermissionsSnapshot

private class PublishPermissionsLoaded(
    private val state: PermissionIntent,
) : (PermissionsAction) -> PermissionsLoaded {
    override fun invoke(dispatch: PermissionsAction): PermissionsLoaded {
        // This cast throws ClassCastException unless state is a PermissionsSnapshot.
        return PermissionsLoaded((state as PermissionsSnapshot).permissions)
    }
}
