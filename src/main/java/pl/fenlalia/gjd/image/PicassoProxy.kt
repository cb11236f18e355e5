/*
 * Implements ImageLoader with two Picasso instances, each built on first use: one downloads
 * through the authorized OkHttp client and one through the non-authorized client. Each load picks
 * its instance by the authorized flag.
 */
package pl.fenlalia.gjd.image

import android.content.Context
import android.widget.ImageView
import app.dialogs.ImageCallbacks
import app.dialogs.ImageLoader
import app.image.PicassoCallbackAdapter
import app.picasso.PicassoLoadListener
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient

class PicassoProxy constructor(val context: Context, val authorizedOkHttpClient: OkHttpClient, val nonAuthorizedOkHttpClient: OkHttpClient) : ImageLoader {

    val authorizedPicasso by lazy {
        Picasso.Builder(context)
                .downloader(OkHttp3Downloader(authorizedOkHttpClient))
                .listener(PicassoLoadListener(3))
                .build()
    }

    val picasso by lazy {
        Picasso.Builder(context)
                .downloader(OkHttp3Downloader(nonAuthorizedOkHttpClient))
                .listener(PicassoLoadListener(4))
                .build()
    }

    override fun load(imageView: ImageView, url: String, authorized: Boolean) {
        // Delegates with null callbacks.
        load(imageView, url, authorized, null)
    }

    override fun load(imageView: ImageView, url: String, authorized: Boolean, callbacks: ImageCallbacks?) {
        val staticPicasso = if (authorized) authorizedPicasso else picasso
        // The callbacks are wrapped in PicassoCallbackAdapter even when null, and it is passed as
        // Picasso's callback for this load.
        staticPicasso.load(url).into(imageView, PicassoCallbackAdapter(callbacks))
    }
}
