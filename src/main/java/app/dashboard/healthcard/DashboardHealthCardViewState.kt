/*
 * Gathers every health-card widget state for the dashboard into one immutable value, so a change
 * is made by copying it with new fields. The pulse, saturation, temperature, medication,
 * cyclic-measurement and fall-down-sensor states each start tagged with their own
 * HealthCardWidgetType. Pressure and warning use their no-argument defaults. The order list starts
 * empty, and the alerts and floating-button states start as null.
 */
package app.dashboard.healthcard

import app.healthcard.viewstate.HealthCardInfoViewState
import app.healthcard.viewstate.HealthCardPressureViewState
import app.healthcard.viewstate.HealthCardSingleValueViewState
import app.healthcard.viewstate.HealthCardWarningInfoViewState
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType

/**
 * As a data class, equality compares all twelve fields, so a copy with nothing changed equals the
 * original. The events field defaults to WidgetStateDefault.INSTANCE rather than null.
 */
data class DashboardHealthCardViewState(
    val order: List<HealthCardWidgetType> = emptyList(),
    val healthCardPulseViewState: HealthCardSingleValueViewState = HealthCardSingleValueViewState(HealthCardWidgetType.PULSE),
    val healthCardSaturationViewState: HealthCardSingleValueViewState = HealthCardSingleValueViewState(HealthCardWidgetType.SATURATION),
    val healthCardPressureViewState: HealthCardPressureViewState = HealthCardPressureViewState(),
    val healthCardTemperatureViewState: HealthCardSingleValueViewState = HealthCardSingleValueViewState(HealthCardWidgetType.TEMPERATURE),
    val healthCardMedicationViewState: HealthCardInfoViewState = HealthCardInfoViewState(HealthCardWidgetType.MEDICATIONS),
    val healthCardCyclicMeasurementsViewState: HealthCardInfoViewState = HealthCardInfoViewState(HealthCardWidgetType.CYCLIC_MEASUREMENTS),
    val healthCardFallDownSensorViewState: HealthCardInfoViewState = HealthCardInfoViewState(HealthCardWidgetType.FALL_DOWN_SENSOR),
    val healthCardWarningInfoViewState: HealthCardWarningInfoViewState = HealthCardWarningInfoViewState(),
    val healthCardAlertsViewState: HealthCardInfoViewState? = null,
    val healthCardHealthEventsViewState: HealthEventsViewState = WidgetStateDefault.INSTANCE,
    val floatingButtonViewState: BaseResult? = null
)
