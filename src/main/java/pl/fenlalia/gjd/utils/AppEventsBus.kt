package pl.fenlalia.gjd.utils

import io.reactivex.subjects.PublishSubject

/** Events that any part of the app posts to the main map. */
class AppEventsBus {
    val events: PublishSubject<Any> = PublishSubject.create()
}
