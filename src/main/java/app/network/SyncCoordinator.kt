package app.network

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Tells, once per lost session, that the server no longer accepts the session (HTTP 401). */
class SyncCoordinator {
    @Volatile
    private var sessionRejected = false
    private val rejected = PublishSubject.create<Unit>()

    val sessionRejectedEvents: Observable<Unit> = rejected

    fun onAuthorized() {
        sessionRejected = false
    }

    @Synchronized
    fun onUnauthorized() {
        if (!sessionRejected) {
            sessionRejected = true
            rejected.onNext(Unit)
        }
    }
}
