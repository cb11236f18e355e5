package app.picasso

import android.net.Uri
import app.dialogs.AppLogger
import com.squareup.picasso.Picasso
import java.lang.Exception

/** Logs the images a Picasso instance failed to load; [source] tells which of the app's instances it was. */
class PicassoLoadListener(private val source: Int) : Picasso.Listener {
    override fun onImageLoadFailed(picasso: Picasso, uri: Uri?, exception: Exception) {
        AppLogger.logError(this, "image $source failed: $uri", exception)
    }
}
