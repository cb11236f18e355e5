package medicationdata

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

/** The medication-reminder screens' shared data for one activity: the tracker they show. */
class MedicationDataRepository {
    val trackerIdHolderSubject: BehaviorSubject<TrackerIdHolder> = BehaviorSubject.create()

    val changes: Observable<TrackerIdHolder> get() = trackerIdHolderSubject.hide()
}
