/*
 * Turns each throwable into a NetworkError through ErrorHandlingCallAdapter.toNetworkError, using
 * the adapter's errorClass and the request URL, and wraps it in an error source.
 */
package network.api

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import pl.fenlalia.gjd.communication.ErrorHandlingCallAdapter

/**
 * Maps a throwable to an error source of the reactive type selected by [strategy].
 */
class ErrorMapper(
	val communicator: ErrorHandlingCallAdapter,
	val requestUrl: String,
	val strategy: Int
) : Function<Throwable, Any> {

	override fun apply(throwable: Throwable): Any {
		// Strategy 0 gives Single, 1 gives Completable and 2 gives Flowable; any other value falls
		// back to Observable, and the wrapped error is the same in every case.
		when (strategy) {
			0 -> return Single.error<Any>(communicator.toNetworkError(throwable, communicator.errorClass, requestUrl))
			1 -> return Completable.error(communicator.toNetworkError(throwable, communicator.errorClass, requestUrl))
			2 -> return Flowable.error<Any>(communicator.toNetworkError(throwable, communicator.errorClass, requestUrl))
			else -> return Observable.error<Any>(communicator.toNetworkError(throwable, communicator.errorClass, requestUrl))
		}
	}
}
