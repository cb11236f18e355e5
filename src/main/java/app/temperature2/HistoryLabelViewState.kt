package app.temperature2

/** State of the history label and its arrow on the temperature screen. */
interface HistoryLabelViewState

/** The history label and arrow enabled or not. */
data class ButtonClickedEvent(val isEnabled: Boolean) : HistoryLabelViewState
