package app.dialogs

import android.widget.ImageView

/** Loads an image from a URL into a view, with the authorized or the plain HTTP client; tells [ImageCallbacks] how it ended. */
interface ImageLoader {
    fun load(imageView: ImageView, url: String, authorized: Boolean)

    fun load(imageView: ImageView, url: String, authorized: Boolean, callbacks: ImageCallbacks?)
}
