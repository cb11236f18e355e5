package stophatedata

import io.reactivex.disposables.Disposable
import java.util.Date

/**
 * The date range of the Stop Hate events and the reload of their list for it.
 */
interface WelsaVelEventsDataChanger {
    var startDate: Date
    var endDate: Date
    fun getWelsaVelEventsList(profileId: Long): Disposable
    fun shiftDateRange(i: Int)
}
