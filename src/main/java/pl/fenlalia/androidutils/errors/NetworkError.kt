/*
 * Models the failures a network call can end in as one sealed hierarchy, so a when over
 * NetworkError can cover every case without an else branch.
 */
package pl.fenlalia.androidutils.errors

import com.google.gson.annotations.SerializedName
import retrofit2.HttpException
import java.io.IOException

sealed class NetworkError : RuntimeException() {

    /**
     * Only code and message come from JSON; the other fields are vars that can be set after
     * parsing.
     */
    data class ApiError(
        @SerializedName("code")
        val code: String,
        @SerializedName("message")
        override val message: String,
        var requestUrl: String? = null,
        var httpCode: Int = 0,
        var causingException: Throwable,
        var errorBody: String? = null
    ): NetworkError()
    
    /**
     * Built from JSON by Gson from type and message, plus optional per-field errors as a list or a
     * map; the alternate names accept both snake_case and camelCase keys.
     */
    data class TypedApiError(
        @SerializedName("type")
        val errorType: ErrorType,
        @SerializedName("message")
        override val message: String,
        @SerializedName(value = "field_errors", alternate = ["fieldErrors"])
        val fieldErrors: List<String>? = null,
        @SerializedName(value = "fields_errors", alternate = ["fieldsErrors"])
        val fieldsErrors: Map<String, String>? = null
    ) : NetworkError()

    data class NetworkIOError(val throwable: IOException): NetworkError()

    data class ToManyRequestsApiError(val throwable: Throwable): NetworkError()

    data class UnknownApiError(val throwable: Throwable): NetworkError()

    data class GoneApiError(val exception: HttpException): NetworkError()

    /**
     * Holds no data, so one shared instance serves every use.
     */
    object NoNetworkError: NetworkError()

    data class UnauthorizedApiError(val throwable: Throwable, val requestUrl: String? = null): NetworkError()
}
