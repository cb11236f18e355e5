package pl.fenlalia.gjd.activity

import app.network.crypto.KeyListener
import app.network.crypto.SessionKey
import app.login.CryptoResponse

internal class CryptoResponseHandler(private val _activity: AbstractSplashActivity) : (CryptoResponse) -> Unit {
    /**
     * Replaces any earlier session key with the key from this response.
     */
    override fun invoke(cryptoResponse: CryptoResponse) {
        ((_activity.deviceSetup.value as KeyListener) as SessionKey).key = cryptoResponse.key
    }

}
