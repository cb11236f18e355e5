package pl.fenlalia.gjd.utils.extensions

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest

/** An image request for one of the app's drawables, kept across recompositions. */
@Composable
fun rememberDrawableImageRequest(@DrawableRes drawableRes: Int): ImageRequest {
    val context = LocalContext.current
    return remember(drawableRes) { ImageRequest.Builder(context).data(drawableRes).build() }
}
