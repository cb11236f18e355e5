package app.util

import app.health2.ZendaRaItem
import app.zendara.MeasurementLimits
import app.zendara.SpO2Thresholds
import app.zendara.TemperatureThresholds
import app.health2.ChartsRemoteConfigData
import app.saturation.SaturationItem
import app.temperature.BodyTemperatureItem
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

fun updateSaturationRange(
    spO2Thresholds: SpO2Thresholds,
    saturationDashboardData: List<SaturationItem>,
    chartsConfigData: ChartsRemoteConfigData?
) {
    // The data minimum is taken before the remote config is applied. With no readings it falls
    // back to the normal level in effect beforehand.
    val minOriginalValue = saturationDashboardData
        .mapNotNull { it.originalValue }
        .minOrNull()?.toFloat() ?: spO2Thresholds.normalLevel

    chartsConfigData?.saturation?.let {
        spO2Thresholds.apply {
            scale = it.granularity ?: 1.0f
            normalLevel = it.referenceValue ?: 95.0f
        }
        // The default threshold is written back into the config object itself.
        it.lowThresholdValue = it.lowThresholdValue ?: 98.0f
    }

    // Lower limit: the smaller of the data minimum and the normal level, floored to the scale
    // and moved one step down (two steps when it already is a multiple of the scale)
    val baseMin = minOf(minOriginalValue, spO2Thresholds.normalLevel)

    // Kotlin's % keeps the sign of the dividend. Adding scale to a remainder of the opposite sign
    // gives a floor-style remainder for negative values.
    var remainder = baseMin % spO2Thresholds.scale
    if (remainder != 0f && Math.signum(remainder) != Math.signum(spO2Thresholds.scale)) {
        remainder += spO2Thresholds.scale
    }

    // With scale 1 and a minimum of 93.4, the remainder is 0.4 and the lower bound is 92. With
    // exactly 93 the bound is 91.
    val lowerLimit: Float = if (remainder == 0f) {
        baseMin - 2 * spO2Thresholds.scale
    } else {
        baseMin - remainder - spO2Thresholds.scale
    }

    spO2Thresholds.lowerBound = lowerLimit
}

fun updateTemperatureRange(
    temperatureThresholds: TemperatureThresholds,
    temperatureDashboardData: List<BodyTemperatureItem>,
    chartsConfigData: ChartsRemoteConfigData?
) {
    val maxInitialValue: Float = temperatureDashboardData
        .mapNotNull { it.initialValue }
        .maxOrNull() ?: temperatureThresholds.normalTemperature

    val minInitialValue = temperatureDashboardData
        .mapNotNull { it.initialValue }
        .minOrNull() ?: temperatureThresholds.normalTemperature
    chartsConfigData?.temperature?.let {
        temperatureThresholds.apply {
            scale = it.granularity ?: 1.0f
            normalTemperature = it.referenceValue ?: 36.6f
        }
        it.highThresholdValue = it.highThresholdValue ?: 37.5f
        it.lowThresholdValue = it.lowThresholdValue ?: 36.0f
    }

    /* Lower limit: floored minimum one step down (two steps when already a multiple of the scale) */
    var offset = minOf(minInitialValue, temperatureThresholds.normalTemperature)

    var remainder = offset % temperatureThresholds.scale
    if (remainder != 0f && Math.signum(remainder) != Math.signum(temperatureThresholds.scale)) {
        remainder += temperatureThresholds.scale
    }

    // With scale 1 and minimum 36.6, the bound is 36.6 - 0.6 - 1 = 35, subject to float rounding
    // of the remainder.
    val lowerLimit =
        if (remainder == 0f) {
            (offset - 2 * temperatureThresholds.scale)
        } else {
            (offset - remainder - temperatureThresholds.scale)
        }

    temperatureThresholds.offset = lowerLimit

    /* Upper limit: floored maximum two steps up */
    offset = maxOf(maxInitialValue, temperatureThresholds.normalTemperature)

    remainder = offset % temperatureThresholds.scale
    if (remainder != 0f && Math.signum(remainder) != Math.signum(temperatureThresholds.scale)) {
        remainder += temperatureThresholds.scale
    }

    // With scale 1, a maximum of 37.2 gives 39 and a maximum of 38 gives 40, so both cases end two
    // steps above the floored value.
    val higherLimit =
        if (remainder == 0f) {
            (offset + 2 * temperatureThresholds.scale)
        } else {
            (offset - remainder + 2 * temperatureThresholds.scale)
        }

    temperatureThresholds.reading = higherLimit

}
