/*
 * Keeps a date window, initially ending now, and uses it to fetch a profile's event list and
 * single-event details from the repository. Each fetch runs on a new thread, delivers on the
 * Android main thread, and publishes a success or error result on its own PublishSubject, wrapping
 * any non-NetworkError failure as UnknownApiError. A PublishSubject does not replay, so callers
 * must subscribe to eventsSubject or detailsSubject before starting a fetch. shiftDateRange moves
 * the window and pulls it back if its end would pass the current time.
 */
package pl.fenlalia.gjd.parentalControl.utils

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.chart2.CategoriesResult
import app.chart2.CategoriesSuccess
import app.chart2.ErrorResult
import stophatedata.WelsaVelEventsDataProvider
import pl.fenlalia.androidutils.errors.NetworkError
import app.chart2.EventError
import app.chart2.EventResult
import app.chart2.EventSuccess
import stophatedata.WelsaVelEventsDataChanger
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.parentalControl.repository.WelsaVelRepository
import app.settings.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WelsaVelEventsDataHolder(private val repository: WelsaVelRepository) :
    WelsaVelEventsDataChanger, WelsaVelEventsDataProvider {

    /**
     * Last successfully fetched event list; a failed fetch leaves the previous list in place.
     */
    var events: List<*> = emptyList<Any>()
    val eventsSubject = PublishSubject.create<CategoriesResult>()
    val detailsSubject = PublishSubject.create<EventResult>()
    /**
     * Both range ends go to the repository as yyyy-MM-dd strings formatted in the default locale.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    override var startDate: Date
    override var endDate: Date

    init {
        endDate = Date()
        // The window starts as endDate plus the six days before it.
        startDate = AppUtils.addDays(endDate, -6)
    }

    override fun getWelsaVelEventsList(profileId: Long): Disposable {
        return repository.getWelsaVelEventsList(
            profileId,
            dateFormat.format(startDate),
            dateFormat.format(endDate)
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .safeSubscribeSingle(onError = {
                eventsSubject.onNext(ErrorResult(it as? NetworkError ?: NetworkError.UnknownApiError(it)))
            }, onSuccess = {
                events = it
                eventsSubject.onNext(CategoriesSuccess(it))
            })
    }

    override fun getWelsaVelEventDetails(profileId: Long, eventId: String): Disposable {
        return repository.getWelsaVelEventDetails(
            profileId,
            eventId,
            dateFormat.format(startDate),
            dateFormat.format(endDate)
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .safeSubscribeSingle(onError = {
                detailsSubject.onNext(EventError(it as? NetworkError ?: NetworkError.UnknownApiError(it)))
            }, onSuccess = {
                detailsSubject.onNext(EventSuccess(it))
            })
    }

    override fun shiftDateRange(i: Int) {
        endDate = AppUtils.addDays(endDate, i)
        startDate = AppUtils.addDays(startDate, i)

        // The range may not end in the future
        if (endDate.after(Date())) {
            endDate = Date()
            // When clamping, startDate is derived from i rather than the previous window width:
            // shifting by 7 gives now minus 6 days, while shifting by 1 gives a startDate equal to
            // now.
            startDate = AppUtils.addDays(endDate, -(i - 1))
        }
    }

}
