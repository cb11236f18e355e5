/*
 * A callback that replaces the holder's zones with each newly loaded list.
 */
package pl.fenlalia.gjd.providers

class ZonesListLoadedHandler(private val zonesDataHolder: ZonesDataHolder):Function1<List<Zone>,Unit> {

    override fun invoke(zones: List<Zone>) {
            zonesDataHolder.replaceZones(zones)
    }
}
