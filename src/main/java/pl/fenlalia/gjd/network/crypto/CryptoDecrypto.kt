/*
 * Holds one AES cipher and re-keys it for decryption each time the session key stream emits; until
 * the first emission the cipher is uninitialised and cannot be used.
 */
package pl.fenlalia.gjd.network.crypto

import android.util.Base64
import app.core.AppHandler
import app.network.crypto.CryptoDecoder
import app.network.crypto.DecoderHolder
import app.network.crypto.KeyProvider
import app.network.crypto.SessionKey
import app.util.registerWithApp
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class CryptoDecrypto(
	private val cryptoDecoder: CryptoDecoder,
	private val cryptoProvider: KeyProvider,
	private val cryptoKeyFactory: DecoderHolder,
	globalDisposableHandler: AppHandler
) {

	val cipher: Cipher = Cipher.getInstance("AES")

	/**
	 * cryptoProvider must be a SessionKey, because any other KeyProvider makes this cast throw
	 * during construction.
	 */
	init {
		// Re-initialise the cipher for decryption whenever a new session key is published.
		val disposable = (cryptoProvider as SessionKey).keySubject.share().subscribe {
			// The key is read from cryptoProvider.key rather than from the emitted value.
			cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(Base64.decode(cryptoProvider.key, Base64.DEFAULT), "AES"))
		}
		disposable.registerWithApp(globalDisposableHandler)
	}
}
