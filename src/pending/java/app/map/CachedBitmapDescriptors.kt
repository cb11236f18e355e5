package app.map

import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.domain.LocalizableId

class CachedBitmapDescriptors(private val bitmapDescriptorFactory: MarkerBitmapFactory) {
    val cache: MutableMap<LocalizableId?, x1.b_2?> = LinkedHashMap()

    val enabled: Boolean = bitmapDescriptorFactory.isEnabled

    /**
     * Builds a descriptor once per localizable id. A null result is stored but reads back as a
     * miss, so the factory runs again on the next call.
     */
    fun getBitmapDescriptor(localizable: Localizable): x1.b_2? {
        val localizableId = localizable.localizableId
        var result: x1.b_2? = cache.get(localizableId)

        if (result == null) {
            result = bitmapDescriptorFactory.getState(localizable)
            cache[localizableId] = result
        }

        return result
    }
}
