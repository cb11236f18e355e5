/*
 * Callable that hands back the list it was built with, whatever kind is given.
 */
package app.upload

import java.util.concurrent.Callable

class LocalizablesCallable(
		private val localizables : List<*>,
		private val kind : Int
) : Callable<Any?> {

	override fun call(): Any? =
			when (kind) {
				0 -> localizables
				1 -> localizables
				2 -> localizables
				else -> localizables
			}
}
