/*
 * Pressure widget state holding one reading; its toString prints ShowMeasurementValuesViewState.
 */
package app.healthcard.viewstate

data class PressureValuesViewState(
    val data: HealthCardPressureUIModel

) : PressureWidgetViewState() {
    override fun toString(): String = "ShowMeasurementValuesViewState(data=$data)"
}
