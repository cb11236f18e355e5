package pl.fenlalia.gjd.mainmap

import app.zones3.MapEvent
import io.reactivex.Observable

/** What the main map checks each time it shows its localizables; no check of this build has anything to report. */
class StartupChecker {
    fun check(): Observable<MapEvent> = Observable.empty()
}
