/*
 * Loads app icons into image views through one Picasso instance, built on first use, whose memory
 * cache and added request handler share one LruCache. The handler also gets the cache directory
 * and the settings.
 */
package pl.fenlalia.gjd.image

import android.content.Context
import android.widget.ImageView
import app.image.AuthenticatedNetworkHandler
import app.picasso.PicassoLoadListener
import settings.AppSettings
import app.util.AppUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso
import pl.fenlalia.gjd.R
import java.io.File

class AppIconProvider constructor(val cacheDir: File, val context: Context, val sessionProvider: AppSettings)  {
    val cache by lazy { LruCache(context) }
    val picasso by lazy {
        Picasso.Builder(context)
                .memoryCache(cache)
                .listener(PicassoLoadListener(0))
                .addRequestHandler(AuthenticatedNetworkHandler(cache, cacheDir, sessionProvider))
                .build()
    }

    /**
     * Unlike loadIcon, the package name itself is the request path here. Both loaders use the
     * package name as the stable key, so cache entries do not depend on the URL.
     */
    fun loadRoundedIcon(imageView: RoundedImageView, packageName: String) {
        picasso.load(packageName)
                .stableKey(packageName)
                .placeholder(R.drawable.app_icon_icbn_rounded)
                .into(imageView)
    }

    fun loadIcon(imageView: ImageView, packageName: String) {
        picasso.load(AppUtils.buildAppIconUrl(packageName))
                .stableKey(packageName)
                .placeholder(R.drawable.app_default_icon)
                .into(imageView)
    }
}
