package pl.fenlalia.gjd.mainmap

import io.reactivex.Completable
import java.util.LinkedHashSet
import io.reactivex.subjects.PublishSubject
import pl.fenlalia.gjd.utils.shareRefCount
class MainMapUpdateEventsController {
    val updateSubject: PublishSubject<Any> = PublishSubject.create()
    val observers = LinkedHashSet<Any>()

    /**
     * Each call builds a new, separate stream, so callers that are meant to share updates must
     * reuse one returned observable.
     */
    fun mainMapUpdateEventsObservable() =
        updateSubject
            // Runs the action once the subject is subscribed, merged into the same stream
            .mergeWith(Completable.fromAction { updateSubject.onNext(Unit) })
            .shareRefCount()
}
