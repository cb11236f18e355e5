/*
 * Main map intent carrying a device model, which may be null.
 */
package app.mvi

data class CheckPersonalTrackerFunctionalityIntent(val deviceModel: String?) : MainMapIntent
