package pl.fenlalia.gjd.di

import java.net.URLDecoder
import app.dialogs.AppLogger
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs OkHttp messages URL-decoded up to twice; falls back to the raw
 * message when the first decoding fails.
 */
class UrlDecodingLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        val tag = "OkHttpClient"
        val decoded = try {
            // A malformed escape such as a lone "%" throws here, so the raw message is logged.
            URLDecoder.decode(message, "UTF-8")
        } catch (_: Exception) {
            AppLogger.logVerboseTag(tag, message)
            return
        }
        // Undoes double encoding, e.g. %2520 becomes %20 and then a space; on failure the
        // once-decoded text is kept.
        val decodedTwice = try {
            URLDecoder.decode(decoded, "UTF-8")
        } catch (_: Exception) {
            decoded
        }
        AppLogger.logVerboseTag(tag, decodedTwice)
    }
}
