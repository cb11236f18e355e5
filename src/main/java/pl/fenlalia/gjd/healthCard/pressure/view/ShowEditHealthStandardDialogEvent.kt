/*
 * Data class carrying one BloodReferenceData, typed as both PressureStateMarker and
 * PressureDialogEvent.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import pl.fenlalia.tracker.beans.BloodReferenceData

data class ShowEditHealthStandardDialogEvent(val referenceData: BloodReferenceData) :
    PressureStateMarker, PressureDialogEvent
