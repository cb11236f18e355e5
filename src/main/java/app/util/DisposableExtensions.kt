package app.util

import app.core.AppHandler
import io.reactivex.disposables.Disposable

/** Hands the subscription to the application, which keeps it for the life of the process. */
fun Disposable.registerWithApp(handler: AppHandler) {
    handler.httpClientHolder.add(this)
}
