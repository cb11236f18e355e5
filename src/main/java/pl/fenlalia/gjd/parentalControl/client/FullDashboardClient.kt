/*
 * Wraps a Retrofit client for the parental dashboard service and exposes one call that requests a
 * device's dashboard for a date range, with the request subscribed on a new thread.
 */
package pl.fenlalia.gjd.parentalControl.client

import io.reactivex.schedulers.Schedulers
import parentalapi.FullDashboardApi
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.network.ParentalRetrofitBuilder

class FullDashboardClient(httpAddress: String, sessionKey: String) {

    private val retrofit = ParentalRetrofitBuilder(httpAddress, sessionKey).buildRetrofit()
    private val api by lazy { retrofit.create(FullDashboardApi::class.java) }

    /**
     * Takes the address from the application config and the app's session key, using an empty
     * string when the key is null.
     */
    constructor(app: GJDApplication) : this(GJDApplication.config.parentalDriverHttpAddress, app.httpSessionKey.orEmpty())

    /**
     * Sends the device's id and msisdn with the two date strings as given; each subscription
     * starts its own new thread.
     */
    fun fetchDashboard(
            localizable: Localizable,
            dateFrom: String,
            dateTo: String
    ) =
            api.getDashboard(localizable.id, localizable.msisdn, dateFrom, dateTo)
                    .subscribeOn(Schedulers.newThread())
}
