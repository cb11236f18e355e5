/*
 * Analytics event with action configuration_app_off, labelled by the app id.
 */
package app.chart2

data class ConfigurationAppOff(
    val appId: String
) : WelsaVelEvent("configuration_app_off", appId)
