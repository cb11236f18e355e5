/*
 * Sets the find_my_phone_enabled user property to "1" or "0" from the account's galveTroAccess
 * flag.
 */
package pl.fenlalia.gjd.activity

import pl.fenlalia.gjd.analytics.FirebaseUserDataHolder
import pl.fenlalia.tracker.beans.AccountInfo

internal class AccountInfoHandler(private val _activity: AbstractSplashActivity) : (AccountInfo) -> Unit {
    override fun invoke(accountInfo: AccountInfo){
        // The holder is cast to FirebaseUserDataHolder, so any other holder type throws
        // ClassCastException.
        val y = _activity.userDataHolder
        (y as FirebaseUserDataHolder).setUserProperty(
            "find_my_phone_enabled",
            if (accountInfo.galveTroAccess) "1" else "0"
        )
    }

}
