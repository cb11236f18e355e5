/*
 * Sealed base for the parsed deep links, in which each subtype keeps the source Uri and a device
 * status; the companion helper turns the Uri query into name/value pairs.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData

sealed class DeepLink(
    open val uri: Uri,
    open val deviceStatus: DeepLinkData.LocalizableStatus
) {
    companion object {
        // Collects every query parameter except "id", missing values become "".
        fun getExtraQueryParams(uri: Uri): ArrayList<Pair<String, String>> {
            val ret = ArrayList<Pair<String, String>>()
            // The names come from a set, so a repeated name yields one pair holding its first
            // value.
            for (name in uri.queryParameterNames) {
                if (name != "id") {
                    ret.add(Pair(name, uri.getQueryParameter(name) ?: ""))
                }
            }
            return ret
        }
    }
}
