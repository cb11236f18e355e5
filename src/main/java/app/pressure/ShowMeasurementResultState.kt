/*
 * Measurement action carrying an optional result card; its toString labels it
 * ShowMeasurementResult.
 */
package app.pressure

data class ShowMeasurementResultState(val resultData: ResultCardUIModel?) : MeasurementAction {
    override fun toString() = "ShowMeasurementResult(resultData=$resultData)"
}
