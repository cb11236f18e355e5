/*
 * Wraps a NetworkErrorHandler as a (NetworkError) -> Unit callback that passes each error straight
 * to handle, unchanged.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class AreaLocatingViewModelDisableAreaLocating1(val handler: NetworkErrorHandler) :
	(NetworkError) -> Unit {
	override fun invoke(networkError: NetworkError) {
		handler.handle(networkError)
	}
}
