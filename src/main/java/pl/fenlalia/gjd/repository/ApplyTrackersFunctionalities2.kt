/*
 * Passes the list of tracker functionalities through unchanged, so flattenAsObservable can emit
 * each entry as a separate item.
 */
package pl.fenlalia.gjd.repository

import pl.fenlalia.tracker.beans.TrackerFunctionalities

object ApplyTrackersFunctionalities2 : (List<TrackerFunctionalities>) -> Iterable<TrackerFunctionalities> {
    override fun invoke(localizableList: List<TrackerFunctionalities>): Iterable<TrackerFunctionalities> {
        return localizableList
    }
}
