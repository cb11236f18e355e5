package app.childedit2

import android.net.Uri
import java.io.InputStream

/**
 * SendPhotoIntent
 */
data class SendPhotoIntent(
    val fileUri: Uri,
    val inputStream: InputStream
) : ChildIntent
