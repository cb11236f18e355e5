package settings

import app.session.SessionChanger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import network.api.NetworkRequester
import pl.fenlalia.gjd.GJDApplication

/**
 * The session side of the app's settings (bound as AppSettings and SessionChanger): the session token that the
 * authorized and SSO clients send (SessionAuthInterceptor), kept in `cache` until a new session replaces it or the
 * debug menu drops it.
 */
class CacheWrapper(val networkRequester: NetworkRequester) : AppSettings, SessionChanger {

    @Volatile
    var cache: String? = null

    override val token: String?
        get() = cache

    override val trackerOnline: Boolean
        get() = GJDApplication.isInitialized() && GJDApplication.instance.liveTrackingFlag

    /** Each new session key, as changeSession sets it (the ping service waits on it while no session is set). */
    private val changes = PublishSubject.create<String>()

    fun observeChanges(): Observable<String> = changes

    override fun changeSession(sessionKey: String): Completable = Completable.fromAction {
        cache = sessionKey
        changes.onNext(sessionKey)
    }
}
