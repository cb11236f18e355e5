package app.uri

import A.f_2
import android.net.Uri
import java.io.File
import app.uri.d
import v.l_2

/**
 * Passes only local absolute paths; any other URI yields null.
 */
class UriToFileResolver : d<Uri, File> {
    override fun a(input: Uri, bitmapConfigs: l_2): File? {
        val uri = input
        if (f_2.d(uri)) {
            return null
        }

        // Null unless the scheme is absent or "file" and the path starts with "/" and has a last
        // segment.
        checkLocalUriInternal(uri) ?: return null

        return if (uri.scheme == "file") {
            uri.path?.let { File(it) }
        } else {
            // With no scheme, the whole string is the path.
            File(uri.toString())
        }
    }

    /**
     * Returns the path when the URI has no scheme or the "file" scheme and points to an absolute path.
     */
    private fun checkLocalUriInternal(uri: Uri): String? {
        return when (uri.scheme) {
            null,
            "file",
                -> uri
                .takeIf { it.path?.startsWith("/") == true && it.pathSegments.lastOrNull() != null }
                ?.path

            else -> null
        }
    }
}
