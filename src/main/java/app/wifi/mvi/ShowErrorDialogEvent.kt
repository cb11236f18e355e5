/*
 * Wifi event carrying the message text for an error dialog.
 */
package app.wifi.mvi

data class ShowErrorDialogEvent(
    val message: String
) : WifiEvent
