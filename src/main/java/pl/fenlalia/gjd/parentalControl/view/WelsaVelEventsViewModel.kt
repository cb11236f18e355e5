/*
 * Drives the events screen for one child from a date range held by WelsaVelEventsDataChanger.
 * Date-range intents first change the range on the changer and then call downloadWelsaVelEvents,
 * which shows the loading state and starts a request only when currentId is set.
 * ObserveOnCategoryDataChanged turns a category result into a complete new view state.
 * ObserveOnCategoryItemClicked and NavigateToEventDetailsIntent both post one EventSelectedEvent
 * to detailsLiveData for opening the details screen.
 */
package pl.fenlalia.gjd.parentalControl.view

import app.core.AnalyticsTracker
import app.pressure.ChartDateRangeViewState
import app.notifications3.NetworkErrorHandler
import java.util.Date
import app.dialogs.SingleLiveEvent
import logging.StopHateEventsLogger
import pl.fenlalia.gjd.parentalControl.domain.welsaVel.WelsaVelEventsDetailsParams
import pl.fenlalia.gjd.parentalControl.utils.WelsaVelEventsDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel
import app.chart2.WelsaVelCategoryInfoProvider
import app.chart2.CategoriesResult
import app.chart2.CategoriesSuccess
import app.chart2.ErrorResult
import app.chart2.EventCategoryTapped
import stophatedata.WelsaVelEventsDataChanger
import stophatedata.WelsaVelEventsDataProvider
import app.zenlevik.WelsaVelCategoryData
import app.dortera.DateRangeIntent
import app.dortera.EmptyListScreenState
import app.dortera.EventSelectedEvent
import app.dortera.EventsLoadedViewState2
import app.dortera.HideLoadingViewState
import app.dortera.NavigateToEventDetailsIntent
import stophatescreen.SetCustomDateRangeIntent
import app.dortera.ShowLoadingViewState
import app.dortera.ShowNextDateRangeIntent
import app.dortera.ShowPreviousDateRangeIntent
import app.dortera.WelsaVelEventsScreenViewState
import app.dortera.UpdateCategoriesIntent
import app.parental.HiddenViewState
import app.parental.VisibleViewState

class WelsaVelEventsViewModel(
    private val welsaVelDataProvider: WelsaVelCategoryInfoProvider,
    val welsaVelEventsDataProvider: WelsaVelEventsDataProvider,
    private val welsaVelEventsDataChanger: WelsaVelEventsDataChanger,
    private val welsaVelEventsLogger: StopHateEventsLogger,
    private val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<WelsaVelEventsScreenViewState>(WelsaVelEventsScreenViewState()) {

    /**
     * Passed unchecked into the details params, so it may travel on as null.
     */
    var currentId: Long? = null
    val detailsLiveData = SingleLiveEvent<EventSelectedEvent>()

    fun downloadWelsaVelEvents() {
        // The loading state is shown even when currentId is null, in which case no request starts.
        setViewState { copy(loadingViewState = ShowLoadingViewState.instance) }
        currentId?.let { id ->
            addDisposable(welsaVelEventsDataChanger.getWelsaVelEventsList(id))
        }
    }

    fun handleIntent(intent: DateRangeIntent) {
        // Next and previous both pass the intent's own range to shiftDateRange, so the direction
        // comes from that value rather than from the branch taken.
        when (intent) {
            is ShowNextDateRangeIntent -> {
                welsaVelEventsDataChanger.shiftDateRange(intent.dateRange)
                downloadWelsaVelEvents()
            }
            is ShowPreviousDateRangeIntent -> {
                welsaVelEventsDataChanger.shiftDateRange(intent.dateRange)
                downloadWelsaVelEvents()
            }
            is SetCustomDateRangeIntent -> {
                // Date(long) reads the values as milliseconds since the epoch; start and end are
                // set exactly as given, with no ordering check here.
                welsaVelEventsDataChanger.startDate = Date(intent.startDate)
                welsaVelEventsDataChanger.endDate = Date(intent.endDate)
                downloadWelsaVelEvents()
            }
            // Reloads with the range already held by the changer.
            UpdateCategoriesIntent.instance -> downloadWelsaVelEvents()
            is NavigateToEventDetailsIntent -> {
                // currentId is read once into a local variable so that both params are built from
                // the same value.
                val id = currentId
                detailsLiveData.postValue(EventSelectedEvent(
                    WelsaVelEventsDetailsParams(
                        id,
                        intent.categoryId,
                        welsaVelDataProvider.getCategoryIconUrl(intent.categoryId),
                        welsaVelDataProvider.getCategoryName(intent.categoryId)
                    )
                ))
            }
        }
    }

    /**
     * Implemented as a function object so it can be handed to a callback that takes
     * WelsaVelCategoryData; the item's eventId fills the category slot of the params.
     */
    internal class ObserveOnCategoryItemClicked(private val viewModel: WelsaVelEventsViewModel) :
        (WelsaVelCategoryData) -> Unit {
        override fun invoke(eventDetailsData: WelsaVelCategoryData) {
            // The analytics event is sent before the navigation event is posted.
            AnalyticsTracker.trackEvent(EventCategoryTapped(eventDetailsData.title))
            viewModel.detailsLiveData.postValue(
                EventSelectedEvent(WelsaVelEventsDetailsParams(
                    viewModel.currentId,
                    eventDetailsData.eventId,
                    eventDetailsData.imageUrl,
                    eventDetailsData.title
                )
                )
            )
        }
    }

    /**
     * Callback for category results; on success it replaces the whole state, and on error it only
     * hides the loading indicator.
     */
    internal class ObserveOnCategoryDataChanged(private val viewModel: WelsaVelEventsViewModel) :
        (CategoriesResult) -> Unit {
        override fun invoke(result: CategoriesResult) {
            when (result) {
                is CategoriesSuccess -> {
                    val categoryData = result.categoryData
                    viewModel.setViewState {
                        // A new state is built instead of a copy, so all four parts change at
                        // once: counts 0 and 0 (or an empty list) sum to 0 and give hidden plus
                        // empty, while 0 and 3 sum to 3 and give visible plus the loaded list; the
                        // start date is read through a cast to WelsaVelEventsDataHolder.
                        WelsaVelEventsScreenViewState(
                            if (categoryData.sumBy { it.eventsCount } == 0) HiddenViewState else VisibleViewState,
                            if (categoryData.sumBy { it.eventsCount } == 0) EmptyListScreenState.instance else EventsLoadedViewState2(
                                categoryData
                            ),
                            ChartDateRangeViewState(
                                (viewModel.welsaVelEventsDataProvider as WelsaVelEventsDataHolder).startDate,
                                viewModel.welsaVelEventsDataProvider.endDate
                            ),
                            HideLoadingViewState.instance
                        )
                    }
                }
                is ErrorResult -> {
                    // Any list and range already shown stay as they were; only the loading
                    // indicator is hidden.
                    viewModel.defaultErrorHandler.handleErrorWithoutMessage(result.error)
                    viewModel.setViewState { copy(loadingViewState = HideLoadingViewState.instance) }
                }
            }
        }
    }


}
