/*
 * True only for a TypedApiError whose type equals the given one.
 */
package pl.fenlalia.androidutils.errors

fun NetworkError.hasErrorType(errorType: ErrorType) =
    this is NetworkError.TypedApiError && this.errorType == errorType
