/*
 * Data holder wrapping a single Retrofit HttpException.
 */
package app.notifications3

import retrofit2.HttpException

data class UnknownApiError(
    val exception : HttpException
)
