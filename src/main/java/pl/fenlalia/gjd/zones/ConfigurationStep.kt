/*
 * Five steps, each with a mutable status; enum constants are singletons, so status changes are
 * process-wide.
 */
package pl.fenlalia.gjd.zones

enum class ConfigurationStep(var status: StepStatus = StepStatus.PENDING) {
    SELECT_TRACKER,
    SET_LOCATION,
    SET_RADIUS,
    SETUP_NOTIFICATIONS,
    SET_HOME_WIFI,
}
