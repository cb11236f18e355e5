package app.upload

import pl.fenlalia.gjd.repository.LocalizableRepository
import rx.Combiner

class LocalizablesCombiner(
		private val repository: LocalizableRepository
) : Combiner {

	/**
	 * Both arguments must be lists or the casts throw; t becomes gpsTrackers, u childTrackers,
	 * returned concatenated with t first.
	 */
	override fun apply(t : Any, u : Any) : Any? =
		(u as List<*>).let { localizables2 ->
			(t as List<*>).let { localizables1 ->
				repository.gpsTrackers = localizables1
				repository.childTrackers = localizables2
				arrayListOf<Any?>().let {
					it.addAll(localizables1)
					it.addAll(localizables2)
					it
				}
			}
		}

}
