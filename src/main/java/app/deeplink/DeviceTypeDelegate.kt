/*
 * Classifies any DeepLink as member, tracker or unknown from its Uri, using case-sensitive
 * substring checks. The result is recomputed on every property read.
 */
package app.deeplink

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.deeplink.DeepLinkData

class DeviceTypeDelegate : ReadOnlyProperty<DeepLink, DeepLinkData.DeviceTypeDeepLink> {

    override fun getValue(thisRef: DeepLink, property: KProperty<*>): DeepLinkData.DeviceTypeDeepLink {
        val path = thisRef.uri.path
        // Order settles overlaps. A path of /tracker/member gives MEMBER, because the member test
        // runs first. /home?trackerId=9 gives TRACKER. A null path gives UNKNOWN whatever the
        // query holds.
        return when {
            path == null                                               -> DeepLinkData.DeviceTypeDeepLink.UNKNOWN
            path.contains("member", false)                             -> DeepLinkData.DeviceTypeDeepLink.MEMBER
            path.contains("tracker", false) ||
                thisRef.uri.query?.contains("trackerId", false) == true -> DeepLinkData.DeviceTypeDeepLink.TRACKER
            else                                                       -> DeepLinkData.DeviceTypeDeepLink.UNKNOWN
        }
    }
}
