package app.core

import io.reactivex.disposables.CompositeDisposable

/**
 * The application as the holder of app-wide subscriptions (registerWithApp hands them to it), so
 * that they live as long as the process and not as a screen.
 */
interface AppHandler {
    val httpClientHolder: CompositeDisposable
}
