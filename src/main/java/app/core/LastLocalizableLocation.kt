/*
 * Remote data item wrapping the last location received as an SseLocationItem.
 */
package app.core

import pl.fenlalia.gjd.network.sse.SseLocationItem

data class LastLocalizableLocation(val sseLocationItem: SseLocationItem) : RemoteDataSource
