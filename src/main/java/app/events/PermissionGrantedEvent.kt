/*
 * Logs "permission_granted" with the permission name as the GalveTro label and no extras Bundle.
 */
package app.events

data class PermissionGrantedEvent(
        val permission: String
): GalveTroEvent("permission_granted", permission)
