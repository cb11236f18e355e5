package pl.fenlalia.gjd.utils.extensions

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest

/** The photo at [uri], or the [placeholder] drawable while there is none. */
@Composable
fun getImageRequest(uri: Uri?, crossfade: Boolean, @DrawableRes placeholder: Int): ImageRequest =
    ImageRequest.Builder(LocalContext.current).data(uri ?: placeholder).crossfade(crossfade)
        .placeholder(placeholder).error(placeholder).build()
