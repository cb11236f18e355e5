package errors

import android.app.Service
import app.dialogs.AppLogger
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.internal.disposables.EmptyDisposable

/**
 * Where a service's event stream goes after an error: the error was logged by the caller's stream,
 * this ends the stream quietly so that the service keeps running.
 */
class ServiceErrorHandler<T>(private val service: Service, private val streamId: Int) : ObservableSource<T> {
    override fun subscribe(observer: Observer<in T>) {
        AppLogger.logVerbose(service, "event stream $streamId ended after an error")
        EmptyDisposable.complete(observer)
    }
}
