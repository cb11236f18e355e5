/*
 * Stores the key from a crypto response on the activity's sessionChanger and overwrites any
 * earlier key.
 */
package pl.fenlalia.gjd.activity

import app.login.CryptoResponse

internal class CryptoResponseHandler(private val _activity: AbstractSplashActivity) : (CryptoResponse) -> Unit {
    override fun invoke(cryptoResponse: CryptoResponse) {
        _activity.sessionChanger.key = cryptoResponse.key
    }

}
