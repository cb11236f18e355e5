/*
 * Combiner that stores the GPS tracker and child lists in the repository, then returns both merged
 * into one new list.
 */
package app.upload

import io.reactivex.functions.BiFunction
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker

class LocalizablesCombiner(
		private val repository: LocalizableRepository
) : BiFunction<Any, Any, List<Any>> {

	override fun apply(t : Any, u : Any) : List<Any> =
		(u as List<Child>).let { localizables2 ->
			(t as List<GpsTracker>).let { localizables1 ->
				repository.gpsTrackers = localizables1
				repository.childTrackers = localizables2
				// The order is fixed: all trackers come first, then all children.
				arrayListOf<Any>().let {
					it.addAll(localizables1)
					it.addAll(localizables2)
					it
				}
			}
		}

}
