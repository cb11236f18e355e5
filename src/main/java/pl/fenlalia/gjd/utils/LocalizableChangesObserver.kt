package pl.fenlalia.gjd.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.core.LocalizableListProperty
import app.dialogs.AppLogger
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.tracker.beans.Localizable

/**
 * Follows the repository's localizables while the owner lives (until ON_DESTROY) and emits, one by one, those that
 * join the list (localizablesChanged) and those that leave it (localizablesRemoved); LocalizableListProperty diffs
 * each new list against the last.
 */
class LocalizableChangesObserver(lifecycleOwner: LifecycleOwner, localizableRepository: LocalizableRepository) {

    /** Localizables that left the list. */
    val changeSubject: PublishSubject<Localizable> = PublishSubject.create()

    /** Localizables that joined the list. */
    val refreshSubject: PublishSubject<Localizable> = PublishSubject.create()

    val localizablesChanged: Observable<Localizable> get() = refreshSubject
    val localizablesRemoved: Observable<Localizable> get() = changeSubject

    private var localizables: List<Localizable> by LocalizableListProperty(emptyList(), this)

    init {
        localizableRepository.allLocalizablesStateChanges()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ localizables = it }, { AppLogger.logErrorTag("LocalizableChangesObserver", "localizables", it) })
    }

    /** The localizables of [from] whose id no localizable of [exclude] has. */
    fun excludeById(exclude: List<Localizable>, from: List<Localizable>): List<Localizable> =
        from.filter { candidate -> exclude.none { it.id == candidate.id } }
}
