package app.session

import io.reactivex.Completable

/**
 * Switches the app to another server session, e.g. the one a new registration hands back.
 */
interface SessionChanger {
    fun changeSession(sessionKey: String): Completable
}
