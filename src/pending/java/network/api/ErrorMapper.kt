package network.api

import io.reactivex.internal.functions.l_2
import io.reactivex.internal.functions.u_2
import pl.fenlalia.gjd.communication.ErrorHandlingCallAdapter

/**
 * Maps a throwable to an error source of the reactive type selected by [strategy].
 */
class ErrorMapper(
	val communicator: ErrorHandlingCallAdapter,
	val requestUrl: String,
	val strategy: Int
) : N4.e<Throwable, Any> {

	/**
	 * Every strategy converts the throwable the same way, using the adapter's error class and
	 * requestUrl. Any value outside 0 to 2 takes the last branch.
	 */
	override fun apply(throwable: Throwable): Any {
		when (strategy) {
			0 -> return H4.y_2.j(communicator.toNetworkError(throwable, communicator.errorClass, requestUrl))
			1 -> {
				val error = communicator.toNetworkError(throwable, communicator.errorClass, requestUrl)
				u_2.b(error, "exception is null")
				return T4.c(error)
			}
			2 -> return H4.e.c(communicator.toNetworkError(throwable, communicator.errorClass, requestUrl))
			else -> {
				val error = communicator.toNetworkError(throwable, communicator.errorClass, requestUrl)
				u_2.b(error, "exception is null")
				return io.reactivex.internal.operators.observable.y_2(l_2(error))
			}
		}
	}
}
