/*
 * Answers every dispatched action with a PermissionsLoaded built from a default PermissionsInfo,
 * ignoring the action. Because it is an object, one shared instance serves all callers.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import app.galvetro.model.PermissionsInfo
import app.findphone.permissions.PermissionsAction
import app.findphone.permissions.PermissionsLoaded

private object SetAllPermissionsGrantedAction : (PermissionsAction) -> PermissionsLoaded {
    override fun invoke(dispatch: PermissionsAction): PermissionsLoaded {
        return PermissionsLoaded(PermissionsInfo())
    }
}
