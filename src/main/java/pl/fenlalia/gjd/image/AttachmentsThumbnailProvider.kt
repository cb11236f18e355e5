/*
 * Holds a Picasso instance, built on first use, with its own LruCache memory cache. Callers take
 * picasso and make their loads themselves.
 */
package pl.fenlalia.gjd.image

import android.content.Context
import app.picasso.PicassoLoadListener
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso

class AttachmentsThumbnailProvider(val context: Context) {

    val cache by lazy { LruCache(context) }
    val picasso by lazy {
        Picasso.Builder(context)
                .memoryCache(cache)
                .listener(PicassoLoadListener(1))
                .build()
    }
}
