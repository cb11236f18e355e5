/*
 * Wraps another Retrofit call adapter so that errors from the reactive types it returns reach
 * subscribers as NetworkError values. adapt reads the request URL, lets the delegate adapt the
 * call, then replaces any error of a Single, Maybe, Completable, Flowable or Observable with the
 * result of toNetworkError. That function sorts HTTP failures by status code and otherwise reads
 * the error body, either parsing it into errorClass with gson or building an ApiError from the
 * exception message.
 */
package pl.fenlalia.gjd.communication

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type
import app.dialogs.AppLogger
import network.api.NetworkCallAdapterFactory
import pl.fenlalia.androidutils.errors.NetworkError
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException

class ErrorHandlingCallAdapter<R>(
        val gson: Gson,
        val errorClass: Class<out NetworkError>,
        val delegate: CallAdapter<R, *>?
) : CallAdapter<R, Any?> {

    /**
     * Without a delegate there is no response type to report, so this returns null.
     */
    override fun responseType(): Type? {
        return delegate?.responseType()
    }

    override fun adapt(call: Call<R>): Any? {
        val url = call.request().url.toString()

        // With no delegate the call is adapted to null; any object that is not one of the five
        // reactive types is passed on unchanged.
        val adapted = delegate?.adapt(call) ?: return null

        // every reactive type gets its errors mapped to NetworkError
        return when (adapted) {
            is Single<*> -> adapted.onErrorResumeNext { throwable: Throwable -> Single.error(toNetworkError(throwable, errorClass, url)) }
            is Maybe<*> -> adapted.onErrorResumeNext { throwable: Throwable -> Maybe.error(toNetworkError(throwable, errorClass, url)) }
            is Completable -> adapted.onErrorResumeNext { throwable: Throwable -> Completable.error(toNetworkError(throwable, errorClass, url)) }
            is Flowable<*> -> adapted.onErrorResumeNext { throwable: Throwable -> Flowable.error(toNetworkError(throwable, errorClass, url)) }
            is Observable<*> -> adapted.onErrorResumeNext { throwable: Throwable -> Observable.error(toNetworkError(throwable, errorClass, url)) }
            else -> adapted
        }
    }

    fun toNetworkError(e: Throwable, errorClass: Class<out NetworkError>, requestUrl: String): NetworkError {
        return when (e) {
            is HttpException -> {
                // 401, 410 and 429 map to fixed types without reading the body, and only the 401
                // type keeps the URL.
                val httpCode = e.code()
                when (httpCode) {
                    401 -> NetworkError.UnauthorizedApiError(e, requestUrl)
                    410 -> NetworkError.GoneApiError(e)
                    429 -> NetworkError.ToManyRequestsApiError(e)
                    else -> {
                        val response = e.response()
                        val errorBody = response?.errorBody()
                        if (response == null || errorBody == null) {
                            NetworkError.UnknownApiError(e)
                        } else {
                            // Reading the body consumes it, so it is read once and the same string
                            // serves the check, the parse and errorBody.
                            val responseString = errorBody.string()
                            // only bodies that look like a JSON object are parsed into the error class
                            val isJson = responseString.isNotEmpty() && responseString.trim().run { startsWith('{') && endsWith('}') }
                            if (isJson) {
                                try {
                                    val error = gson.fromJson(responseString, errorClass)
                                    // Only ApiError instances get the raw body, the HTTP code and
                                    // the URL attached; other NetworkError subclasses are returned
                                    // as Gson built them.
                                    if (error is NetworkError.ApiError) {
                                        error.errorBody = responseString
                                        error.httpCode = response.raw().code
                                        error.requestUrl = requestUrl
                                    }
                                    error ?: NetworkError.UnknownApiError(e)
                                } catch (converterException: Exception) {
                                    converterException.printStackTrace()
                                    NetworkError.UnknownApiError(converterException)
                                }
                            } else {
                                // An empty message falls back to UnknownApiError; otherwise the
                                // request is logged and the status code is used both as the string
                                // code and as the numeric one.
                                e.message().takeIf { it.isNotEmpty() }?.let { message ->
                                    AppLogger.logVerboseTag(NetworkCallAdapterFactory::class.java.name, response.raw().request.toString())
                                    NetworkError.ApiError(
                                            httpCode.toString(),
                                            message,
                                            requestUrl,
                                            response.raw().code,
                                            e
                                    )
                                } ?: NetworkError.UnknownApiError(e)
                            }
                        }
                    }
                }
            }
            is IOException -> NetworkError.NetworkIOError(e)
            is NetworkError.NoNetworkError -> NetworkError.NoNetworkError
            else -> NetworkError.UnknownApiError(e)
        }
    }
}
