/*
 * Analytics event with action configuration_app_on, labelled by the app id.
 */
package app.chart2

data class ConfigurationAppOn(
    val appId: String
) : WelsaVelEvent("configuration_app_on", appId)
