/*
 * Pairs a nullable tracker id with an SseClient event type.
 */
package app.model2

import pl.fenlalia.gjd.network.sse.SseClient

data class MeasurementExpiredData(
    val trackerId: Long?,
    val measurementType: SseClient.SseEventType
)
