package app.saturation2

/** State of the SpO2 overview's history label and its arrow. */
interface HistoryLabelViewState

/** State of the SpO2 overview's measure button. */
interface DoMeasurementViewState

/** State of the SpO2 overview's share button. */
interface ShareMeasureResultViewState

/** Asks the SpO2 overview to open another screen. */
interface NavigationIntent
