/*
 * Turns an android.resource URI that names a resource by type and name into one that names it by
 * numeric id; other schemes and malformed URIs yield null.
 */
package app.uri

import android.content.ContentResolver
import android.net.Uri
import app.uri.d
import v.l_2

class AndroidResourceUriResolver : d<Uri, Uri> {
    override fun a(input: Uri, bitmapConfigs: l_2): Uri? {
        val uri = input
        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            if (uri.authority.isNullOrBlank() || uri.pathSegments.size != 2) {
                return null
            }

            val packageName = uri.authority.orEmpty()
            val resources = bitmapConfigs.a.packageManager.getResourcesForApplication(packageName)
            val resId = resources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], packageName)
            if (resId == 0) {
                error("Invalid android.resource URI: $uri")
            } else {
                return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$resId")
            }
        }

        return null
    }
}
