/*
 * Logs "permission_interrupted" with the permission name as the GalveTro label and no extras
 * Bundle.
 */
package app.events

data class RequestPermissionProcessInterruptedEvent(
    val permission: String
): GalveTroEvent("permission_interrupted", permission)
