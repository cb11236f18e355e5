/*
 * Builds a Retrofit client for the parental web-browsers service and exposes its API proxy
 * directly to callers.
 */
package pl.fenlalia.gjd.parentalControl.client

import parentalapi.WebBrowsersApi
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.network.ParentalRetrofitBuilder

class WebBrowsersClient(httpAddress: String, sessionKey: String) {

    private val retrofit = ParentalRetrofitBuilder(httpAddress, sessionKey).buildRetrofit()
    /**
     * Retrofit is built at construction, but the proxy is created only on first access to api.
     */
    val api by lazy { retrofit.create(WebBrowsersApi::class.java) }

    constructor(app: GJDApplication) : this(GJDApplication.config.parentalDriverHttpAddress, app.httpSessionKey.orEmpty())
}
