/*
 * Successful EventResult carrying event details screen data, printed as Success(eventDetails=...).
 */
package app.chart2

import app.zenlevik.WelsaVelEventDetailsScreenData

data class EventSuccess(
    val eventDetails: WelsaVelEventDetailsScreenData
) : EventResult {
    override fun toString(): String = "Success(eventDetails=$eventDetails)"
}
