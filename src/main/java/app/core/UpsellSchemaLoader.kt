/*
 * Reads an UpsellSchema from a JSON stream using the Koin-provided Gson and assigns it to the
 * UpsellSchemaHolder obtained from Koin. Every dependency here is a Koin lazy, so each is resolved
 * on first access rather than when the object is initialised.
 */
package app.core

import com.google.gson.Gson
import app.dialogs.AppLogger
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import pl.fenlalia.tracker.beans.UpsellSchema
import pl.fenlalia.gjd.di.HttpClientType
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Parses an upsell schema from JSON and stores it in the UpsellSchemaHolder.
 */
object UpsellSchemaLoader {

    val plainClient =
        KoinJavaComponent.inject<OkHttpClient>(
            OkHttpClient::class.java,
            named(HttpClientType.PLAIN_CLIENT)
        )

    val upsellRepository = KoinJavaComponent.inject<UpsellSchemaHolder>(UpsellSchemaHolder::class.java)

    val gson = KoinJavaComponent.inject<Gson>(Gson::class.java)

    fun loadSchema(inputStream: InputStream?) {
        var reader: BufferedReader? = null
        try {
            // A null stream does nothing: no parsing happens and the holder keeps its previous
            // schema.
            if (inputStream != null) {
                reader = BufferedReader(InputStreamReader(inputStream))

                // Parse errors are not caught here; they reach the caller after the finally block
                // has closed the streams.
                val upsellSchema = gson.value.fromJson<UpsellSchema>(reader, UpsellSchema::class.java)

                upsellRepository.value.upsellSchema = upsellSchema
                AppLogger.logVerboseTag("UPSELL", "Schema loaded")
            }
        } finally {
            // IOExceptions raised while closing are ignored, so they never replace the outcome of
            // the parse.
            try {
                inputStream?.close()
                reader?.close()
            } catch (e2: IOException) {
            }

        }
    }
}
