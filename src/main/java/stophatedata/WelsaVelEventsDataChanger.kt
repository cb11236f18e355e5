package stophatedata

import io.reactivex.disposables.Disposable
import java.util.Date

/**
 * The date range of the Stop Hate events and the reload of their list, and of one category's events, for it.
 */
interface WelsaVelEventsDataChanger {
    var startDate: Date
    var endDate: Date
    fun getWelsaVelEventsList(profileId: Long): Disposable
    fun getWelsaVelEventDetails(profileId: Long, eventId: String): Disposable
    fun shiftDateRange(i: Int)
}
