/*
 * Dialog event with an integer progress and a preformatted time-left string.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

data class UpdateMeasureProgressBarEvent(
  val progress: Int,
  val timeLeft: String
) : PressureDialogEvent
