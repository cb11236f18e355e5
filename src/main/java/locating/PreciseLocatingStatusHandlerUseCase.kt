package locating

import io.reactivex.subjects.PublishSubject

/**
 * Whether precise locating can work now or needs the GPS provider switched on.
 */
sealed class PreciseLocatingStatus

object PreciseLocatingReady : PreciseLocatingStatus()

object PreciseLocatingRequired : PreciseLocatingStatus()

/**
 * Carries each change of the precise locating status to the screens that observe it.
 */
class PreciseLocatingStatusHandlerUseCase {
    val locatingStatusChangedSubject: PublishSubject<PreciseLocatingStatus> = PublishSubject.create()
}
