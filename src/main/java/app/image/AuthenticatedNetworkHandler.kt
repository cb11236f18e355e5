/*
 * A Picasso RequestHandler for images whose URL contains the configured base URL, fetched with a
 * bearer token taken from the session settings. load first asks BitmapCacheLookup for a memory or
 * disk copy under the request's stable key, and only on a miss opens an HTTP connection. A newly
 * downloaded bitmap is written as PNG into the cache directory under the stable key, so a later
 * lookup can find it on disk.
 */
package app.image

import android.graphics.BitmapFactory
import android.text.TextUtils
import app.dialogs.AppLogger.logVerbose
import settings.AppSettings
import app.settings.AppUtils
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso.LoadedFrom
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import pl.fenlalia.gjd.GJDApplication
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class AuthenticatedNetworkHandler(
    private val cache: LruCache,
    private val cacheDir: File,
    private val sessionProvider: AppSettings
) : RequestHandler() {

    /**
     * Matching is a plain substring test anywhere in the URI, not a prefix check.
     */
    override fun canHandleRequest(request: Request): Boolean {
        val pictureUrl = request.uri.toString()
        return pictureUrl.contains(BASE_URL)
    }

    override fun load(request: Request, networkPolicy: Int): Result? {
        // Requests without a stable key skip the cache lookup and always go to the network.
        var bitmap =
            if (TextUtils.isEmpty(request.stableKey)) null else BitmapCacheLookup.loadFromCache(
                cache, request.stableKey!!, cacheDir
            )

        if (bitmap == null || bitmap.bitmap == null) {
            var urlConnection: HttpURLConnection? = null
            try {
                val url = URL(request.uri.toString())
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.setRequestProperty("Authorization", "Bearer ${sessionProvider.token}")

                // Any other status leaves bitmap unchanged, and exceptions are only printed, so a
                // failed fetch makes load return null instead of throwing.
                if (urlConnection.responseCode == 200) {
                    val loadedImage = urlConnection.inputStream.readBytes()
                    val bm = BitmapFactory.decodeByteArray(loadedImage,
                        0,
                        loadedImage.size
                    )
                    bitmap = Result(bm, LoadedFrom.NETWORK)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    urlConnection?.disconnect()
                } catch (_: Exception) {
                }
            }
        }

        // Only network results are saved, so memory and disk hits are not written again.
        if (bitmap != null && bitmap.loadedFrom == LoadedFrom.NETWORK) {
            if (!TextUtils.isEmpty(request.stableKey)) bitmap.bitmap?.let {
                val cacheFile = File(cacheDir, request.stableKey)
                AppUtils.saveBitmapAsPng(it, cacheFile)
            }
        }
        // A null result is logged as not found before null is returned to Picasso.
        if (bitmap != null) logVerbose(this, "loaded from " + bitmap.loadedFrom.name + " (" + request.uri + ")")
            else logVerbose(this, "app icon not found (" + request.uri + ")")
        return bitmap
    }

    companion object {
        @JvmField
        val BASE_URL: String = GJDApplication.communicationConfig.BASE_URL
    }

}
