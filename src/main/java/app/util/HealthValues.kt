package app.util

import app.health2.ZendaRaItem
import app.zendara.MeasurementLimits
import kotlin.math.abs
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.domain.TrackerId

fun TrackerIdHolder.toTrackerId(): TrackerId = TrackerId(abs(trackerId))

fun updateBloodRanges(
    zendaRa: List<ZendaRaItem>,
    measurementLimits: MeasurementLimits
) {
    val diastolics = zendaRa.mapNotNull { it.value?.diastolicPressure }
    val systolics = zendaRa.mapNotNull { it.value?.systolicPressure }
    val pulses = zendaRa.mapNotNull { it.value?.pulse }

    // The reference value is always inside the range, and with no readings the range is built from
    // the reference alone.
    val maxDiastolicValue = maxOf(
        diastolics.maxOrNull() ?: measurementLimits.sample.diastolicBloodPressureRef,
        measurementLimits.sample.diastolicBloodPressureRef
    )
    val minDiastolicValue = minOf(
        diastolics.minOrNull() ?: measurementLimits.sample.diastolicBloodPressureRef,
        measurementLimits.sample.diastolicBloodPressureRef
    )
    measurementLimits.lowerLimit = MeasurementLimits.roundToTensMinus10(minDiastolicValue).toFloat()
    measurementLimits.upperLimit = MeasurementLimits.roundToTensPlus20(maxDiastolicValue).toFloat()

    val maxSystolicValue = maxOf(
        systolics.maxOrNull() ?: measurementLimits.sample.systolicBloodPressureRef,
        measurementLimits.sample.systolicBloodPressureRef
    )
    val minSystolicValue = minOf(
        systolics.minOrNull() ?: measurementLimits.sample.systolicBloodPressureRef,
        measurementLimits.sample.systolicBloodPressureRef
    )
    measurementLimits.minValue = MeasurementLimits.roundToTensMinus10(minSystolicValue).toFloat()
    measurementLimits.maxValue = MeasurementLimits.roundToTensPlus20(maxSystolicValue).toFloat()

    val maxPulseValue = maxOf(
        pulses.maxOrNull() ?: measurementLimits.sample.pulseRef,
        measurementLimits.sample.pulseRef
    )
    val minPulseValue = minOf(
        pulses.minOrNull() ?: measurementLimits.sample.pulseRef,
        measurementLimits.sample.pulseRef
    )
    // Pulse bounds are stored in warningLimit and alarmLimit, diastolic bounds in lowerLimit and
    // upperLimit, and systolic bounds in minValue and maxValue.
    measurementLimits.warningLimit = MeasurementLimits.roundToTensMinus10(minPulseValue).toFloat()
    measurementLimits.alarmLimit = MeasurementLimits.roundToTensPlus20(maxPulseValue).toFloat()

}
