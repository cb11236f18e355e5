/*
 * ZendaRa action carrying an optional pressure card; its toString prints it under the label
 * ShowMeasurementResult.
 */
package app.pressure

data class ShowZendaRaResult(val zendaRaItem: PressureResultCardUIModel?) : ZendaRaAction {
    override fun toString() = "ShowMeasurementResult(zendaRaItem=$zendaRaItem)"
}
