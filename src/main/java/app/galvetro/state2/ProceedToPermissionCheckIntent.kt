/*
 * Intent carrying the permission requests to check before going on.
 */
package app.galvetro.state2

import pl.fenlalia.androidutils.beans.PermissionRequest

data class ProceedToPermissionCheckIntent(
	val permissions: List<PermissionRequest>
) : GalveTroIntent
