/*
 * Sends app requests over OkHttp and routes each outcome to a DispatchStatusConsumer. The instance
 * sendRequest wraps the static sendRequest in a Single run on the IO scheduler, with an optional
 * progress dialog while it runs. The static sendRequest builds either a bearer-authorized REST
 * call with a JSON body or a form POST to the configured communicator URL. executeRequest runs
 * that call and turns the reply into a CommunicationStatus, from which dispatchStatus picks
 * success, server error or failure. The two OkHttp clients are lazily injected and shared by all
 * calls.
 */
package network.api

import pl.fenlalia.gjd.communication.frames.request.LoginRequest
import app.dialogs.FieldParser
import app.server.ServerSetting
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.communication.CommunicationStatus
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.di.HttpClientType
import pl.fenlalia.androidutils.enums.HttpMethod
import android.app.ProgressDialog
import android.content.Context
import android.text.TextUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.Callable
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class NetworkRequester {

    /**
     * The context is used only to build the progress dialog, so it matters only when showProgress
     * is true; the returned observer can be disposed to drop the pending delivery.
     */
    fun sendRequest(
        request: AbstractRequest<*>,
        dispatcher: DispatchStatusConsumer,
        showProgress: Boolean,
        context: Context?
    ): ConsumerSingleObserver<*> {
        val progressDialog = if (showProgress) ProgressDialog(context) else null

        // request runs in the background, the result is delivered on the main thread
        val source = Single.fromCallable(Callable { sendRequest(request) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Runs on the main thread because it comes after observeOn, so dispatcher callbacks may
        // touch the UI.
        val withStatus = source.doOnSuccess { status -> dispatchStatus(status, dispatcher) }
        // Catches any exception from the callable, and also one thrown by the success dispatch
        // above, and reports it as a generic request failure.
        val withError = withStatus.doOnError { dispatcher.dispatchRequestFailed() }
        // doFinally runs after success, error or disposal, so the dialog is dismissed in every
        // case.
        val withDismiss = withError.doFinally { progressDialog?.dismiss() }

        // The dialog is shown at subscription time, on the subscribing thread, before the work
        // starts on the IO scheduler.
        return withDismiss.doOnSubscribe { progressDialog?.show() }.subscribe() as ConsumerSingleObserver<*>
    }

    companion object {

        /**
         * Client for every request except LoginRequest, resolved from Koin on first use.
         */
        @JvmField
        val apiClient: Lazy<OkHttpClient> = KoinJavaComponent.inject(
            OkHttpClient::class.java,
            named(HttpClientType.NETWORK_API_CLIENT)
        )

        /**
         * Used only for LoginRequest, as chosen in executeRequest.
         */
        @JvmField
        val longRunningApiClient: Lazy<OkHttpClient> = KoinJavaComponent.inject(
            OkHttpClient::class.java,
            named(HttpClientType.LONG_RUNNING_NETWORK_API_CLIENT)
        )

        /**
         * Code 0 means the HTTP exchange produced a status. Within it, errorCode -1 marks a parsed
         * response and any other value a server error with its messages. Any nonzero code
         * (executeRequest uses 1) is a transport failure. For example, code 0 with errorCode 5
         * goes to dispatchError(5, fields), and code 0 with errorCode -2 (a non-2xx reply with a
         * body) also goes to dispatchError.
         */
        @JvmStatic
        fun dispatchStatus(status: CommunicationStatus<*>, dispatcher: DispatchStatusConsumer) {
            if (status.code == 0) {
                if (status.errorCode != -1) {
                    dispatcher.dispatchError(status.errorCode, status.messages)
                } else {
                    dispatcher.dispatchSuccess(status.response)
                }
            } else {
                dispatcher.dispatchRequestFailed()
            }
        }

        /**
         * Takes the part before the first '*', splits it on commas and returns every field after
         * the first two. For example, "GJD_E,5,a,b*x" gives ["a", "b"]. With two or fewer fields
         * the result is a one-element array holding null, never an empty array.
         */
        @JvmStatic
        fun extractPayloadFields(payload: String): Array<String?> {
            // dropLastWhile removes trailing empty pieces, so "a,b,*" and "a,b" split the same
            // way.
            var fieldsPart = payload.split("\\*".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            val variables = fieldsPart.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val readOnlyFields: Array<String?>
            // pierwsze dwa pola to status i kod błędu
            if (variables.size > 2) {
                readOnlyFields = arrayOfNulls<String>(variables.size - 2)
                System.arraycopy(variables, 2, readOnlyFields, 0, variables.size - 2)
            } else {
                readOnlyFields = arrayOf(null)
            }

            return readOnlyFields
        }

        /**
         * Returns the second comma field of the part before '*' when the trimmed payload starts
         * with "GJD_E,", and returns -1 otherwise, which executeRequest reads as no error. For
         * example, "GJD_E,12,x*y" gives 12.
         */
        @JvmStatic
        fun parseStatusCode(payload: String): Int {
            if (payload.trim { it <= ' ' }.startsWith("GJD_e".uppercase() + ",")) {
                return payload.split("\\*".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    .split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1].toInt()
            }
            return -1
        }

        /**
         * Runs the call synchronously on the calling thread. A 2xx reply becomes code 0 with
         * either a parsed response (errorCode -1) or the server's error code and fields. A non-2xx
         * reply with a non-empty body becomes code 0 with errorCode -2 and fields [trimmed body,
         * HTTP status]. Anything else, including an IOException, becomes code 1.
         */
        @JvmStatic
        fun executeRequest(
            requestBuilder: Request.Builder,
            request: AbstractRequest<*>
        ): CommunicationStatus<*> {
            var communicationStatus: CommunicationStatus<*>
            var response: Response? = null

            try {
                val isLoginRequest = request is LoginRequest
                // LoginRequest goes through the long-running client; all other requests share
                // apiClient.
                response = (if (isLoginRequest) longRunningApiClient.value else apiClient.value)
                    .newCall(requestBuilder.build()).execute()
                if (response!!.isSuccessful) {
                    // string() reads the whole body and can be called only once, so this one
                    // payload is reused for both the error check and the parsing below.
                    val payload = response.body!!.string().trim { it <= ' ' }

                    val statusCode = parseStatusCode(payload)
                    if (statusCode == -1) {
                        // Only a payload without the error prefix reaches the request's own
                        // parser, and process() runs here on the calling thread before the status
                        // is returned.
                        val responseData = request.parseResponse(FieldParser(payload))
                        responseData.process()
                        communicationStatus =
                            CommunicationStatus(0, request as AbstractRequest<AbstractResponse>, responseData)
                    } else {
                        // The parsed code becomes errorCode, and the fields after it become the
                        // messages.
                        communicationStatus =
                            CommunicationStatus(0, request, statusCode, extractPayloadFields(payload))
                    }
                } else {
                    val responseBody = response.body
                    if (responseBody != null) {
                        val string = responseBody.string()

                        // A non-2xx reply with text is kept as a server error (-2) rather than a
                        // transport failure, so dispatchStatus sends it to dispatchError with the
                        // body and HTTP status.
                        if(!string.isNullOrEmpty()){
                            val payload = string.trim { it <= ' ' }
                            communicationStatus = CommunicationStatus(
                                0,
                                request,
                                -2,
                                arrayOf(payload, response.code.toString())
                            )
                        }else{
                            communicationStatus = CommunicationStatus(1, request, null)
                        }
                    } else {
                        communicationStatus = CommunicationStatus(1, request, null)
                    }
                }
            } catch (exception: IOException) {
                // Only IOException is caught here; exceptions from parseStatusCode or
                // parseResponse propagate to the caller, which in the Single path ends in
                // dispatchRequestFailed.
                exception.printStackTrace()
                communicationStatus = CommunicationStatus(1, request, null)
            } finally {
                // Closing releases the connection whether or not the body was read, and it runs on
                // both the success and the exception paths.
                if (response != null && response.body != null) {
                    response.close()
                }
            }
            return communicationStatus
        }

        /**
         * Chooses between the two request formats by request.isSilent, then blocks on
         * executeRequest.
         */
        @JvmStatic
        fun sendRequest(request: AbstractRequest<*>): CommunicationStatus<*> {
            val requestBuilder = Request.Builder()

            if (request.isSilent) {
                // The command code is appended to the resolved base without a separator.
                val communicatorUrl = ServerSetting.resolve("https://backend.example/")
                requestBuilder.url(communicatorUrl + request.commandCode).also {
                    // The bearer token is GJDApplication.instance.apiHost, the same value the form
                    // path sends as the sk field.
                    it.addHeader("Authorization", "Bearer " + GJDApplication.instance.apiHost)
                }

                if (request.getHttpMethod() == HttpMethod.POST
                    || request.getHttpMethod() == HttpMethod.PUT
                    || request.getHttpMethod() == HttpMethod.DELETE
                ) {
                    // A null payload is sent as an empty body that still has the JSON media type.
                    val body = (request.getPayload() ?: "").toRequestBody("application/json".toMediaTypeOrNull())

                    when (request.getHttpMethod()) {
                        HttpMethod.PUT -> {
                            requestBuilder.put(body)
                        }

                        HttpMethod.DELETE -> {
                            requestBuilder.delete(body)
                        }

                        else -> {
                            // Only POST reaches this branch, because the outer condition admits
                            // just POST, PUT and DELETE.
                            requestBuilder.post(body)
                        }
                    }
                } else {
                    // GET carries no body, so the content type is given as a header instead.
                    requestBuilder.addHeader("Content-Type", "application/json")
                    requestBuilder.get()
                }

                return executeRequest(requestBuilder, request)
            } else {
                // The form path always POSTs to the configured communicator URL, whatever
                // request.getHttpMethod() returns.
                val communicatorUrl: String = GJDApplication.instance.communicationConfig.url

                requestBuilder.url(communicatorUrl)

                // These fixed fields go with every form request; at carries the session's service
                // type code and l the device's default language.
                val requestBodyPostBuilder = FormBody.Builder()
                    .add("v", "7.28.9")
                    .add("mp", "1")
                    .add(
                        "at",
                        GJDApplication.instance.sessionStoreHolder.value.serviceType.code.toString()
                    )
                    .add("l", Locale.getDefault().getLanguage())
                    .add("pv", "29991")
                    .add("pn", GJDApplication.instance.packageName)
                    .add("pns", "")


                // The m field is added only when the stored parameter is non-empty.
                if (!TextUtils.isEmpty(GJDApplication.instance.dataHolder.mParameter)) {
                    requestBodyPostBuilder.add("m", GJDApplication.instance.dataHolder.mParameter)
                }
                // The sk field is left out for LoginRequest, and also when apiHost is empty.
                if (request !is LoginRequest && !TextUtils.isEmpty(GJDApplication.instance.apiHost)) {
                    requestBodyPostBuilder.add("sk", GJDApplication.instance.apiHost)
                }
                // The payload is URL-encoded before it is added, and FormBody.Builder.add then
                // applies its own form encoding on top.
                try {
                    requestBodyPostBuilder.add(
                        "f",
                        URLEncoder.encode(request.getPayload(), "UTF-8")
                    )
                    requestBuilder.post(requestBodyPostBuilder.build())
                } catch (exception: UnsupportedEncodingException) {
                }

                return executeRequest(requestBuilder, request)
            }
        }
    }

}
