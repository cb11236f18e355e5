/*
 * Registers the crypto objects as Koin singletons, and Koin resolves each get() by the parameter's
 * type.
 */
package pl.fenlalia.gjd.network.crypto

import app.network.crypto.CryptoDecoder
import app.network.crypto.DecoderHolder
import app.network.crypto.DecryptionInterceptor
import app.network.crypto.KeyListener
import app.network.crypto.KeyProvider
import app.network.crypto.SessionKey
import org.koin.dsl.binds
import org.koin.dsl.module

internal val cyrptoModule = module {

	single { CryptoDecoder() }
	single {
		CryptoDecrypto(
			cryptoDecoder = get(),
			cryptoProvider = get(),
			cryptoKeyFactory = get(),
			globalDisposableHandler = get()
		)
	}

	single {
		DecoderHolder(
			get()
		)
	}

	single {
		DecryptionInterceptor(
			decryptor = get()
		)
	}

	// binds also exposes this one SessionKey as KeyProvider and KeyListener, so CryptoDecrypto's
	// cast of its KeyProvider to SessionKey succeeds.
	single {
		SessionKey()
	}.binds(arrayOf(KeyProvider::class, KeyListener::class))
}
