/*
 * View event carrying the permission requests the screen should show.
 */
package app.galvetro.state2

import pl.fenlalia.androidutils.beans.PermissionRequest

data class ShowPermissionsEvent(
	val permissions: List<PermissionRequest>
) : ViewEvent
