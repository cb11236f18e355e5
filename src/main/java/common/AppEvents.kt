package common

import events.AppEvent
import io.reactivex.Observable

/**
 * The app events of this run: the splash enables and starts the log, posts what happened (a refused login), and the
 * login chain reads what was posted so far (a finite stream that completes).
 */
object AppEvents {
    @Volatile
    var enabled = false

    private val posted = mutableListOf<AppEvent>()

    val updates = Updates()

    /** Starts a new log: what an earlier start posted is dropped. */
    fun start() {
        synchronized(posted) { posted.clear() }
    }

    fun post(event: AppEvent) {
        if (enabled) synchronized(posted) { posted.add(event) }
    }

    class Updates {
        fun observe(): Observable<AppEvent> = Observable.fromIterable(synchronized(posted) { posted.toList() })
    }
}
