/*
 * Decrypts JSON responses in the OkHttp chain. Successful responses whose body is typed
 * application/json-encrypted are read as Base64 text, deciphered with the injected cipher, and
 * rebuilt as plain application/json bodies; every other response passes through unchanged.
 */
package app.network.crypto

import android.util.Base64
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import pl.fenlalia.gjd.network.crypto.CryptoDecrypto

class DecryptionInterceptor(private val decryptor: CryptoDecrypto)
    : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())

        if (!response.isSuccessful) return response

        val body = response.body ?: return response

        // get media type
        val mediaType = body.contentType() ?: return response

        // check if we should decrypt
        if ("${mediaType.type}/${mediaType.subtype}" != "application/json-encrypted") return response

        // get content
        val encrypted = body.string()

        // decrypt
        val decrypted = synchronized(decryptor) {
            // Synchronized on the decryptor because its cipher is shared between concurrent calls;
            // string() has already consumed the original body, so a new body must replace it.
            String(decryptor.cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)))
        }

        // create response
        val builder = response.newBuilder()

        // add header
        builder.addHeader("Content-Type", "application/json")

        // add decrypted body
        builder.body(decrypted.toResponseBody("application/json".toMediaType()))

        // return created response
        return builder.build()
    }

}
