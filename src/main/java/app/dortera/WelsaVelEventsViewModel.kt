/*
 * Drives the event details screen. Date-range intents move the range held by the data changer and,
 * once a limit has been chosen, restart the details request with that limit and emptyQuery. Each
 * request first posts a show-progress event. Fetched details reach the screen through the data
 * holder's subject, which observeEventDetailsData subscribes to.
 */
package app.dortera

import app.chart2.WelsaVelAppInfoProvider
import stophatedata.WelsaVelEventsDataChanger
import stophatedata.WelsaVelEventsDataProvider
import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.gjd.parentalControl.utils.WelsaVelEventsDataHolder
import pl.fenlalia.gjd.parentalControl.view.ObserveEventDetailsDataLambda
import pl.fenlalia.gjd.parentalControl.view.SetDescriptionViewStateLambda
import pl.fenlalia.gjd.utils.BaseViewModel
import stophatescreen.SetCustomDateRangeIntent
import java.util.Date

class WelsaVelEventsViewModel(
        val welsaVelDataProvider: WelsaVelAppInfoProvider,
        val welsaVelEventsDataProvider: WelsaVelEventsDataProvider,
        private val welsaVelEventsDataChanger: WelsaVelEventsDataChanger,
        val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<WelsaVelEventDetailsScreenViewState>(WelsaVelEventDetailsScreenViewState()) {

    /**
     * The query passed by every date-range reload in handleIntent.
     */
    var emptyQuery = ""
    /**
     * Stays null until set from outside this class. While it is null, date changes move the range
     * but start no request.
     */
    var selectedLimit: Long? = null

    val viewState2 = SingleLiveEvent<ProgressBarEvent>()

    /**
     * Starts a details request for the given limit and query without storing the limit in
     * selectedLimit, so later reloads ignore this argument.
     */
    fun saveLimit(limit: Long, query: String) {

        viewState2.postValue(ShowProgressBarEvent.instance)
        addDisposable(welsaVelEventsDataChanger.getWelsaVelEventDetails(limit, query))
    }

    /** The category's description, from the category's key. */
    fun setDescriptionViewState(categoryId: String) {
        // Wraps this view model and the id in SetDescriptionViewStateLambda and passes it to
        // setViewState.
        setViewState(SetDescriptionViewStateLambda(this, categoryId))
    }

    /** Each fetched result of the category's events becomes the screen's list. */
    fun observeEventDetailsData() {
        // The provider must really be a WelsaVelEventsDataHolder, or the cast throws
        // ClassCastException. Each call adds another subscription.
        addDisposable((welsaVelEventsDataProvider as WelsaVelEventsDataHolder).detailsSubject
            .subscribe(ObserveEventDetailsDataLambda(this)))
    }

    // Every date range change reloads the events when a limit has been selected
    fun handleIntent(intent: DateRangeIntent){
        // Next and previous intents shift the range by their dateRange, and a custom intent
        // replaces both ends with Dates built from epoch milliseconds. Example: with selectedLimit
        // 30, a previous-range intent shifts the range and then calls saveLimit(30, emptyQuery).
        when (intent) {
            is ShowNextDateRangeIntent -> {
                welsaVelEventsDataChanger.shiftDateRange(intent.dateRange)
                selectedLimit?.also { saveLimit(it, emptyQuery) }
            }
            is ShowPreviousDateRangeIntent -> {
                welsaVelEventsDataChanger.shiftDateRange(intent.dateRange)
                selectedLimit?.also { saveLimit(it, emptyQuery) }
            }
            is SetCustomDateRangeIntent -> {
                welsaVelEventsDataChanger.startDate = Date(intent.startDate)
                welsaVelEventsDataChanger.endDate = Date(intent.endDate)
                selectedLimit?.also { saveLimit(it, emptyQuery) }
            }
        }
    }

}
