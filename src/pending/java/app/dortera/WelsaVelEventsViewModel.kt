package app.dortera

import app.chart2.AppInfoLookup
import app.chart2.WelsaVelEventsDataChanger
import app.chart2.WelsaVelEventsDataProvider
import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.gjd.utils.BaseViewModel
import java.util.Date

class WelsaVelEventsViewModel(
        private val welsaVelDataProvider: AppInfoLookup,
        private val welsaVelEventsDataProvider: WelsaVelEventsDataProvider,
        private val welsaVelEventsDataChanger: WelsaVelEventsDataChanger,
        private val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<ShareState>(ShareState()) {

    /**
     * Query string used for every reload that handleIntent triggers.
     */
    var emptyQuery = ""
    /**
     * Stays null until saveLimit's caller sets it; while null, date range intents change the range
     * but fetch nothing.
     */
    var selectedLimit: Long? = null

    val viewState2 = SingleLiveEvent<PressureNoInstance>()

    fun saveLimit(limit: Long, query: String) {

        // The event is posted before the fetch is started.
        viewState2.postValue(PressureNoInstance)
        // The fetch's disposable goes to addDisposable instead of being kept here.
        addDisposable(welsaVelEventsDataChanger.fetchWelsaVelEventDetails(limit, query))
    }

    // Every date range change reloads the events when a limit has been selected
    fun handleIntent(intent: ShareEnabledState){
        when (intent) {
            is HistoryNavDirections -> {
                // The range is shifted before the reload so that the fetch sees the new range.
                welsaVelEventsDataChanger.shiftDateRange(intent.offset)
                selectedLimit?.also { saveLimit(it, emptyQuery) }
            }
            is LoginResponse2 -> {
                welsaVelEventsDataChanger.shiftDateRange(intent.offset)
                selectedLimit?.also { saveLimit(it, emptyQuery) }
            }
            is CustomDateRangeIntent -> {
                // Both dates are set from epoch milliseconds before the reload, so the fetch sees
                // the complete new range.
                welsaVelEventsDataChanger.startDate = Date(intent.startMillis)
                welsaVelEventsDataChanger.endDate = Date(intent.endMillis)
                selectedLimit?.also { saveLimit(it, emptyQuery) }
            }
        }
    }

}
