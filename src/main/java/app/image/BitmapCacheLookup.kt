/*
 * Finds a bitmap for a stable key, first in the in-memory LruCache and then as a file in the cache
 * directory, returning null when neither has one.
 */
package app.image

import android.graphics.BitmapFactory
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso.LoadedFrom
import com.squareup.picasso.RequestHandler
import java.io.File

object BitmapCacheLookup {

    fun loadFromCache(cache: LruCache, stableKey: String, cacheDir: File): RequestHandler.Result? {
        var bitmap = cache[stableKey]

        // Also tries the key with a newline appended, e.g. "a" then "a\n", unless it already ends
        // with one.
        if (bitmap == null && !stableKey.endsWith("\n")) {
            bitmap = cache["$stableKey\n"]
        }

        if (bitmap != null) {
            return RequestHandler.Result(bitmap, LoadedFrom.MEMORY)
        }

        val cacheFile = File(cacheDir, stableKey)
        if (cacheFile.exists()) {
            bitmap = BitmapFactory.decodeFile(cacheFile.path)
            if (bitmap != null) {
                return RequestHandler.Result(bitmap, LoadedFrom.DISK)
            }
        }
        return null
    }

}
