/*
 * Turns a NetworkErrorHandler into a plain error callback; invoke just delegates every
 * NetworkError to handler.handle.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class AreaLocatingViewModelGetActivateAreaLocalizingSmsData1(val handler: NetworkErrorHandler) :
	(NetworkError) -> Unit {
	override fun invoke(networkError: NetworkError) {
		handler.handle(networkError)
	}
}
