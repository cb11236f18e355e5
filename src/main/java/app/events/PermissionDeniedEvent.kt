/*
 * Logs "permission_denied" with the permission name as the GalveTro label and no extras Bundle.
 */
package app.events

data class PermissionDeniedEvent (
        val permission: String
): GalveTroEvent("permission_denied", permission)
