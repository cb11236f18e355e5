/*
 * Keeps the current account info and a shared DataHolder. loadAccountInfo returns the API's
 * Single, and on success it stores the account and copies its cycle location access flag into
 * dataHolder.autolocalizationEnabled. Neither field changes until the returned Single is
 * subscribed and succeeds.
 */
package pl.fenlalia.gjd.providers

import app.api2.AccountApi
import holders.AccountDataProvider
import holders.AppComponent
import io.reactivex.Single
import pl.fenlalia.tracker.beans.AccountInfo
import pl.fenlalia.tracker.beans.DataHolder

class AppDataHolder(private val userApi: AccountApi): AppComponent, AccountDataProvider {
    var accountInfo:AccountInfo? = null
    var dataHolder:DataHolder = DataHolder()

    /** The account screen's switches; nothing sets them, so the account details show. */
    @JvmField val config = Config()
    class Config { @JvmField var accountDetailsHidden = false }

    override fun loadAccountInfo(): Single<AccountInfo?> {
        return userApi.getAccount()
                .doOnSuccess { result ->
                    accountInfo = result
                    dataHolder.autolocalizationEnabled = result.cycleLocationAccess
                }
    }
}
