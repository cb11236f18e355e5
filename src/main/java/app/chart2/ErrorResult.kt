/*
 * Failed CategoriesResult wrapping a NetworkError; toString prints it as Error(...).
 */
package app.chart2

import pl.fenlalia.androidutils.errors.NetworkError

data class ErrorResult(
    val error: NetworkError
) : CategoriesResult {
    override fun toString(): String = "Error(error=$error)"
}
