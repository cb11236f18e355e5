package pl.fenlalia.gjd.mainmap

import app.core.ActionCallable
import java.util.LinkedHashSet
import pl.fenlalia.gjd.adapter.AdapterUtils
import pl.fenlalia.gjd.utils.shareRefCount
import app.reminders.HelpClickListener
class MainMapUpdateEventsController {
    val updateSubject: io.reactivex.subjects.PublishSubject<Unit> = AdapterUtils.createSubject("create(...)")
    val observers = LinkedHashSet<Any>()

    /**
     * Each call builds a new, separate stream, so callers that are meant to share updates must
     * reuse one returned observable.
     */
    fun mainMapUpdateEventsObservable() =
        updateSubject
            // Runs the action once the subject is subscribed, merged into the same stream
            .mergeWith(HelpClickListener(ActionCallable { updateSubject.onNext(Unit) }))
            .shareRefCount()
}
