/*
 * Carries a progress number and a time-left text as one pulse view event.
 */
package pl.fenlalia.healthCard.pulse.view

public data class UpdateMeasureProgressBarEvent(
  public val progress: Int,
  public val timeLeft: String
) : PulseViewEvent
