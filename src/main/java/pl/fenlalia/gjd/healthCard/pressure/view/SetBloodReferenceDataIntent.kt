/*
 * Event that asks MeasureTutorialViewModel to save this blood reference data for the tracker.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import pl.fenlalia.tracker.beans.BloodReferenceData
import pl.fenlalia.gjd.domain.TrackerId

data class SetBloodReferenceDataIntent(
  val trackerId: TrackerId,
  val referenceData: BloodReferenceData
) : PressureEvent
