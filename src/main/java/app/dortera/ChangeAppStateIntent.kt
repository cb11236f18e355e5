/*
 * Intent carrying an app id and whether that app should be enabled.
 */
package app.dortera

data class ChangeAppStateIntent(val enabled: Boolean, val appId: String) : WelsaVelIntent
