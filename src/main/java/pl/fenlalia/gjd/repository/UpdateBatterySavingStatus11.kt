/*
 * Returns the battery-saving list unchanged, so flattenAsObservable can emit each entry as its own
 * item.
 */
package pl.fenlalia.gjd.repository

import pl.fenlalia.tracker.beans.BatterySavingInfo

object UpdateBatterySavingStatus11 : (List<BatterySavingInfo>) -> Iterable<BatterySavingInfo> {
    override fun invoke(localizables: List<BatterySavingInfo>): Iterable<BatterySavingInfo> {
        return localizables
    }
}
