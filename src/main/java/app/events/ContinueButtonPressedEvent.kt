package app.events

/**
 * The label is Number.toString, so 2 logs as "2" but 2.0 as "2.0".
 */
data class ContinueButtonPressedEvent(val selectedWifiNumber: Number): HomeWifiEvent(
        action = "continue_button_clicked",
        label = selectedWifiNumber.toString()
)
