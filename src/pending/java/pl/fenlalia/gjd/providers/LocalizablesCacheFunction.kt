/*
 * A callback that stores each loaded localizables list in the holder's cache.
 */
package pl.fenlalia.gjd.providers

class LocalizablesCacheFunction(val holder:LocalizableDataHolder):Function1<List<Localizable>,Unit> {
    override fun invoke(localizables: List<Localizable>) {
            holder.cacheValue(localizables)
    }
}
