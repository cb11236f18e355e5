/*
 * Caches marker images per localizable id and asks the wrapped source for any id it has not seen.
 * A null image is stored but reads back as a miss, so the source is asked again next time.
 */
package app.map

import com.google.android.gms.maps.model.BitmapDescriptor
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.domain.LocalizableId

class CachedBitmapDescriptors(private val bitmapDescriptorFactory: LocalizableStateSource) {
    val cache: MutableMap<LocalizableId?, BitmapDescriptor?> = LinkedHashMap()

    /**
     * Read once, when the object is built.
     */
    val enabled: Boolean = bitmapDescriptorFactory.isEnabled

    fun getBitmapDescriptor(localizable: Localizable): BitmapDescriptor? {
        val localizableId = localizable.localizableId
        var result: BitmapDescriptor? = cache.get(localizableId)

        if (result == null) {
            result = bitmapDescriptorFactory.getState(localizable)
            cache[localizableId] = result
        }

        return result
    }
}
