package pl.fenlalia.gjd.parentalControl.utils

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.chart2.CategoriesResult
import app.chart2.CategoriesSuccess
import app.chart2.ErrorResult
import chart2.EventDetailsSource
import app.chart2.EventError
import app.chart2.EventResult
import app.chart2.EventSuccess
import chart2.EventsListSource
import io.reactivex.internal.observers.ConsumerSingleObserver
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.adapter.AdapterUtils
import pl.fenlalia.gjd.parentalControl.repository.WelsaVelRepository
import app.settings.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WelsaVelEventsDataHolder(private val repository: WelsaVelRepository) :
    EventsListSource, EventDetailsSource {

    /**
     * Holds the last successful list, replaced before subscribers are notified of it.
     */
    var events: List<*> = emptyList<Any>()
    val eventsSubject = AdapterUtils.createSubject<CategoriesResult>("create(...)")
    val detailsSubject = AdapterUtils.createSubject<EventResult>("create(...)")
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    var startDate: Date
    var endDate: Date

    /**
     * Starts with a seven-day inclusive window: today and the six days before it.
     */
    init {
        endDate = Date()
        startDate = AppUtils.addDays(-6, endDate)
    }

    fun getWelsaVelEventsList(profileId: Long): ConsumerSingleObserver<*> {
        // The range is sent as yyyy-MM-dd strings in the device's default locale.
        return repository.getWelsaVelEventsList(
            profileId,
            dateFormat.format(startDate),
            dateFormat.format(endDate)
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .safeSubscribeSingle({
                // Failures go onto the same subject as an ErrorResult, so observers keep receiving
                // later results.
                eventsSubject.onNext(ErrorResult(it))
            }, {
                events = it
                eventsSubject.onNext(CategoriesSuccess(it))
            })
    }

    fun getWelsaVelEventDetails(profileId: Long, eventId: String): ConsumerSingleObserver<*> {
        return repository.getWelsaVelEventDetails(
            profileId,
            eventId,
            dateFormat.format(startDate),
            dateFormat.format(endDate)
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .safeSubscribeSingle({
                detailsSubject.onNext(EventError(it))
            }, {
                detailsSubject.onNext(EventSuccess(it))
            })
    }

    /**
     * Both ends move by the same number of days, keeping the window's length.
     */
    fun shiftDateRange(i: Int) {
        endDate = AppUtils.addDays(i, endDate)
        startDate = AppUtils.addDays(i, startDate)

        // The range may not end in the future
        if (endDate.after(Date())) {
            endDate = Date()
            // Re-anchors the window on now. For example, i = 7 puts startDate six days before now,
            // the same span as the initial range.
            startDate = AppUtils.addDays(-(i - 1), endDate)
        }
    }

}
