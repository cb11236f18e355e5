/*
 * Logs "rate_device_configuration" under category "MainMapActivity", with the given name as label.
 */
package app.events

class RateDeviceConfigurationEvent(name: String) : MainMapEvent(action = "rate_device_configuration", label =  name)
