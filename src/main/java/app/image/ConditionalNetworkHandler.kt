/*
 * A Picasso RequestHandler for URIs that have a stable key and carry a *LAST_MODIFIED*
 * placeholder. The placeholder is replaced with the cached file's modification time, and the
 * server's status code picks the outcome. 200 and unexpected codes decode the body as a new image,
 * 204 marks the key as default in the shared map so later loads skip the network, and 304 falls
 * back to BitmapCacheLookup. Bitmaps that come from the network are saved as PNG over the cached
 * file.
 */
package app.image

import android.graphics.BitmapFactory
import android.text.TextUtils
import app.dialogs.AppLogger.logVerbose
import app.settings.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso.LoadedFrom
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import okhttp3.Call
import okhttp3.OkHttpClient
import java.io.File
import java.io.InputStream

class ConditionalNetworkHandler(
    private val cache: LruCache,
    private val cacheDir: File,
    private val isImageDefaultMap: MutableMap<String, Boolean>,
    private val okHttpClient: OkHttpClient
) : RequestHandler() {

    override fun canHandleRequest(pRequest: Request): Boolean {
        return !TextUtils.isEmpty(pRequest.stableKey) &&
                pRequest.uri.toString().contains("*LAST_MODIFIED*")
    }

    override fun load(request: Request, networkPolicy: Int): Result? {
        // Once a key is marked default, this handler never clears it, so every later load for that
        // key returns null at once.
        if(isImageDefaultMap[request.stableKey] == true) {
            //last loaded version was default => no download
            return null
        }
        val iconFile = File(cacheDir, request.stableKey)
        // File.lastModified() is 0 when the file does not exist, so a first request sends "0" in
        // place of the placeholder.
        val url = request.uri.toString().replace("*LAST_MODIFIED*", iconFile.lastModified().toString())
        var result: Result? = null
        try {
            val call: Call = okHttpClient.newCall(okhttp3.Request.Builder().url(url).build())
            val response = call.execute()
            try {
            if(response.code == 200) {
                logVerbose(this, "new ($url)")
                var inputStream: InputStream? = response.body?.byteStream()
                val loadedImage = BitmapFactory.decodeStream(inputStream)
                result = Result(loadedImage, LoadedFrom.NETWORK)
            } else
                if(response.code == 204) {
                    logVerbose(this, "default ($url)")
                    isImageDefaultMap[request.stableKey] = true
                } else
                    if(response.code == 304) {
                        // 304 trusts the local copy, and if it is missing from both memory and
                        // disk, result is null.
                        result = BitmapCacheLookup.loadFromCache(cache, request.stableKey, cacheDir)
                        logVerbose(this, "not modified, ${result?.loadedFrom?.name} ($url)")
                    } else {
                        logVerbose(this, "unexpected return code: ${response.code} ($url)")
                        var inputStream: InputStream? = response.body?.byteStream()
                        val loadedImage = BitmapFactory.decodeStream(inputStream)
                        result = Result(loadedImage, LoadedFrom.NETWORK)
                    }
            } finally {
                // The finally block closes the response whichever status branch ran.
                response.close()
            }
        } catch (e: Exception) {
            // Failures are logged and reported to Crashlytics instead of propagating to Picasso.
            logVerbose(this, "Exception: ${e.javaClass.name} ($url)")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Only network results overwrite iconFile, and a 304 hit is never written again.
        if(result != null && result.loadedFrom == LoadedFrom.NETWORK){
            result.bitmap?.let {
                AppUtils.saveBitmapAsPng(it, iconFile)
            }
        }
        return result
    }

}
