/*
 * Turns API failures into dialogs. dialogErrorHandler returns a callback that logs any throwable
 * and then, for Retrofit HttpException only, parses the error body with Gson into
 * NetworkError.ApiError. An ApiError with both a code and a message is shown directly. Any other
 * HTTP failure goes to checkInternetConnection, which shows a generic network or no-internet
 * dialog. Everything after logging runs inside runSafely, so an exception while parsing or showing
 * a dialog is logged rather than thrown.
 */
package pl.fenlalia.gjd.network

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import activity.GjdBaseActivity
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import app.dialogs.AppLogger
import app.dialogs.DialogUtils
import io.reactivex.Observable
import okhttp3.ResponseBody
import pl.fenlalia.androidutils.errors.ErrorCodes
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.R
import retrofit2.HttpException

object ErrorHandler {
    val errors = ErrorCodes()
    fun dialogErrorHandler(activity: GjdBaseActivity): (Throwable) -> Unit {
        return { throwable: Throwable ->
            AppLogger.logErrorTag(
                "ApiError",
                throwable.message,
                throwable
            )
            runSafely {
                // Non-HTTP failures stop here after being logged, and no dialog is shown.
                if (throwable !is HttpException) return@runSafely
                val exception = throwable
                var networkError: NetworkError?
                val errorBody: ResponseBody? = exception.response()?.errorBody()
                // With no response or no body there is nothing to parse, so the failure is treated
                // as an unknown API error.
                if (exception.response() != null && errorBody != null) {
                    try {
                        networkError = Gson().fromJson(
                            errorBody.string(),
                            NetworkError.ApiError::class.java
                        )
                        // The ?. covers Gson returning null for an empty body; a null result then
                        // fails the ApiError check below and leads to the connectivity dialog.
                        networkError?.httpCode = exception.code()
                        networkError?.causingException = exception
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        networkError = NetworkError.UnknownApiError(exception)
                    }
                } else {
                    networkError = NetworkError.UnknownApiError(exception)
                }
                // Both fields must be non-empty; for example code "E1" with HTTP status 400 gives
                // the title "E1 (400)" and the message as text.
                if (networkError is NetworkError.ApiError &&
                    !TextUtils.isEmpty(networkError.message) && !TextUtils.isEmpty(
                        networkError.code
                    )
                ) {
                    val error = (networkError as NetworkError.ApiError)
                    DialogUtils.showDialog(
                        activity,
                        String.format("%s (%s)", error.code, error.httpCode),
                        error.message,
                        false
                    )
                } else {
                    checkInternetConnection(activity)
                }
            }
        }
    }

    // Shows a network or a no-internet message depending on the connectivity check.
    private fun checkInternetConnection(activity: GjdBaseActivity) {
        // The connectivity probe runs on a new thread and its single result is delivered on the
        // main thread, where the dialog is shown.
        val disposable = Observable.create<Boolean> { e ->
            val isConnected = IOUtils.isInternetAvailable()
            e.onNext(isConnected)
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isInternetAvailable ->
                val title = if (isInternetAvailable) {
                    R.string.network_error
                } else {
                    R.string.no_internet_error
                }
                DialogUtils.showDialog(activity, null, activity.getString(title), true)
                activity.setResult(-10000)
            }
        // The subscription is handed to the activity's disposables collection rather than kept
        // here.
        activity.disposables.add(disposable)
    }
}
