/*
 * Flags for three permission states, each defaulting to true when not given.
 */
package app.galvetro.model

data class PermissionsInfo(
    val locationPermission: Boolean = true,
    val backgroundLocationPermission: Boolean = true,
    val batteryOptimizationPermission: Boolean = true
)
