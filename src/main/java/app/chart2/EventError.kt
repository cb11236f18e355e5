/*
 * Failed EventResult wrapping a NetworkError, printed as Error(error=...).
 */
package app.chart2

import pl.fenlalia.androidutils.errors.NetworkError

data class EventError(
    val error: NetworkError
) : EventResult {
    override fun toString(): String = "Error(error=$error)"
}
