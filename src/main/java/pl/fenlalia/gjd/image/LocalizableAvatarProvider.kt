/*
 * Supplies member avatars. loadAvatar requests a server photo URL through Picasso, and meanwhile
 * shows a placeholder taken from the cache or drawn by LocalizableAvatarCreator. The Picasso
 * downloader uses the given OkHttp client, and its added handler shares the same LruCache, cache
 * directory and resourceMap. saveAvatar writes a picked image into both the memory cache and the
 * cache directory under the id. That id is also the key for loadCachedBitmap and the stable key.
 */
package pl.fenlalia.gjd.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import app.image.BitmapCacheLookup
import app.image.ConditionalNetworkHandler
import app.image.ContextHolder
import app.picasso.PicassoLoadListener
import app.settings.AppUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.Localizable
import java.io.File
import java.io.FileNotFoundException
import kotlin.math.abs

class LocalizableAvatarProvider constructor(
        val cacheDir: File,
        val context: Context,
        val localizableAvatarFactory: ContextHolder,
        val okHttpClient: OkHttpClient) {

    /**
     * Created eagerly, because loadCachedBitmap and saveAvatar use it without touching picasso.
     */
    val cache = LruCache(context)
    val resourceMap = HashMap<String, Boolean>()

    val picasso by lazy {
        Picasso.Builder(context)
                .downloader(OkHttp3Downloader(okHttpClient))
                .memoryCache(cache)
                .listener(PicassoLoadListener(2))
                .addRequestHandler(ConditionalNetworkHandler(cache, cacheDir, resourceMap, okHttpClient))
                .build()
    }

    fun getAvatarUrl(localizable: Localizable): String {
        val size: Float = context.resources.getDimension(R.dimen.d1_length6)
        val config = GJDApplication.serverUrls
        // Children use childId with nullondefault=true. Other localizables use pgpsId with the
        // absolute id, so id -42 becomes pgpsId=42. A size of 96.0 becomes "96x96", and
        // *LAST_MODIFIED* stays literal in the string.
        return if (localizable is Child) {
            String.format("%1\$s/members/photoServlet?childId=%2\$s&size=%3\$sx%3\$s&premium=true&sId=%4\$s" +
                    "&nullondefault=true&lma=*LAST_MODIFIED*", config.memberServiceUrl, localizable.id, size.toInt(), GJDApplication.apiHost)
        } else {
            String.format("%1\$s/members/photoServlet?pgpsId=%2\$s&size=%3\$sx%3\$s&premium=true&sId=%4\$s" +
                    "&nullondefault=false&lma=*LAST_MODIFIED*", config.memberServiceUrl, abs(localizable.id), size.toInt(), GJDApplication.apiHost)
        }
    }

    fun loadCachedBitmap(localizable: Localizable): Bitmap? {
        val key = "${localizable.id}"
        return BitmapCacheLookup.loadFromCache(cache, key, cacheDir)?.bitmap
    }

    fun getAvatarBitmap(localizable: Localizable): Bitmap {
        // A cached bitmap wins. Otherwise lazy(...).value runs the creator at once, so this always
        // returns a bitmap.
        return loadCachedBitmap(localizable) ?: lazy(LocalizableAvatarCreator(localizableAvatarFactory, localizable)).value
    }

    fun loadAvatar(localizable: Localizable, imageView: ImageView, callback: Callback?) {
        // The stable key is the bare id, the same key used by loadCachedBitmap and saveAvatar.
        picasso.load(getAvatarUrl(localizable))
                .stableKey("${localizable.id}")
                .placeholder(BitmapDrawable(context.resources, getAvatarBitmap(localizable)))
                .into(imageView, callback)
    }

    fun saveAvatar(id: Long, avatarUri: Uri) {
        try {
            // Returns without caching if the resolver yields no stream or the stream does not
            // decode to a bitmap.
            val avatarBitmap: Bitmap = context.contentResolver.openInputStream(avatarUri)?.use { BitmapFactory.decodeStream(it) } ?: return
            val key = "$id"
            // The trailing newline follows Picasso's memory-key format for a stable key with no
            // transforms, so a later loadAvatar can hit this entry.
            val cacheKey = "${key}\n"
            cache.set(cacheKey, avatarBitmap)
            // The file name is the bare id, without the newline.
            AppUtils.saveBitmapAsPng(avatarBitmap, File(cacheDir, key))
        } catch (e: FileNotFoundException) {
           e.printStackTrace()
        }
    }
}
