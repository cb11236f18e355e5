package app.galvetro.state2

import pl.fenlalia.androidutils.beans.PermissionRequest

/**
 * Mapped by GalveTroViewModel to a ShowPermissionsEvent with the same list.
 */
data class ShowPermissionsIntent(
	val permissions: List<PermissionRequest>
) : GalveTroIntent
