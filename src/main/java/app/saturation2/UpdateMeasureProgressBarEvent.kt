/*
 * Carries a progress value and a time-left string for a measurement progress bar.
 */
package app.saturation2

data class UpdateMeasureProgressBarEvent(
    val progress: Int,
    val timeLeft: String
) : HistoryLabelViewStateDefault
