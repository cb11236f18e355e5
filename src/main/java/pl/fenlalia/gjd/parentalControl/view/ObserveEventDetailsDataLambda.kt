/*
 * Handles each result of the event details request and hides the progress bar in both branches. On
 * success it turns the raw event list into display items and hands them to the view model inside a
 * HandleListLambda. On failure it passes the error to the view model's default error handler. The
 * first event alone picks one of three layouts for the whole list: keyword items with contexts,
 * keyword items with per-app counts, or plain per-app items. Icons and app names come from the
 * view model's data provider.
 */
package pl.fenlalia.gjd.parentalControl.view

import app.notifications3.NetworkErrorHandler
import app.zenlevik.WelsaVelAppEventsData
import app.zenlevik.WelsaVelContextItemData
import app.zenlevik.WelsaVelEventDetailsHardData
import app.zenlevik.WelsaVelEventDetailsMediumData
import app.zenlevik.WelsaVelEventDetailsSoftData
import app.dortera.EventListItem
import eventdetails.HardEventsComparator
import app.dortera.HideProgressBarEvent
import eventdetails.MediumEventsComparator
import eventdetails.SoftEventsComparator
import app.dortera.WelsaVelEventDetailsHardItem
import app.dortera.WelsaVelEventDetailsMediumItem
import app.dortera.WelsaVelEventDetailsSoftItem
import app.dortera.WelsaVelEventsViewModel
import app.chart2.EventError
import app.chart2.EventResult
import app.chart2.EventSuccess
import app.chart2.WelsaVelDataStore

/**
 * Obserwuje dane szczegółówych eventów.
 */
internal class ObserveEventDetailsDataLambda(
    private val viewModel: WelsaVelEventsViewModel
) : (EventResult) -> Unit {

    override fun invoke(
        eventsData: EventResult
    ) {

        when (eventsData) {

            is EventSuccess -> {

                val eventDetails = eventsData.eventDetails

                // The progress bar is hidden before the list is built, so it is already hidden if
                // building the list throws, for example on a failed cast.
                viewModel.viewState2.postValue(HideProgressBarEvent.instance)

                // An empty event list yields no items, which HandleListLambda turns into the empty
                // list state.
                val list: List<EventListItem> = if (eventDetails.eventsList.isEmpty()) {
                    emptyList()
                } else {

                    val firstElement = eventDetails.eventsList.first()

                    // Each cast below throws ClassCastException if the data provider is not a
                    // WelsaVelDataStore.
                    val dataProvider = viewModel.welsaVelDataProvider

                    // Only the first event is inspected. If it has a keyword or context text,
                    // every event goes into a keyword layout; otherwise every event is grouped by
                    // app. Later events are not checked on their own.
                    val hardMode = !firstElement.keyword.isNullOrEmpty()
                            || !firstElement.contextText.isNullOrEmpty()

                    if (hardMode) {

                        // Context text on the first event selects the detailed layout; a keyword
                        // without context text selects the medium layout.
                        if (!firstElement.contextText.isNullOrEmpty()) {

                            // One item per keyword, with the icons of the apps it occurred in and all its contexts
                            eventDetails.eventsList.groupBy { data ->
                                data.keyword
                            }.map { entry ->

                                val appsMap = entry.value.sortedWith(
                                    HardEventsComparator()
                                ).groupBy { data ->
                                    data.appPackage
                                }

                                // Example: events (a, X), (a, Y), (a, X) give one item for keyword
                                // a with eventsCountForKeyWord 3. appIconsList gets two icons, one
                                // per distinct app, in the order HardEventsComparator leaves them.
                                // contextItemsList gets three rows, built from entry.value in its
                                // unsorted order.
                                WelsaVelEventDetailsHardItem(
                                    WelsaVelEventDetailsHardData(
                                        keyword = entry.key,
                                        appIconsList = appsMap.keys.map { appId ->
                                            (dataProvider as WelsaVelDataStore)
                                                .getAppIconUrl(appId)
                                        },
                                        eventsCountForKeyWord = entry.value.size,
                                        contextItemsList = entry.value.map { contextData ->
                                            WelsaVelContextItemData(
                                                appIconUrl = (dataProvider as WelsaVelDataStore).getAppIconUrl(
                                                    contextData.appPackage
                                                ),
                                                appTitle = dataProvider.getAppName(
                                                    contextData.appPackage
                                                ),
                                                eventDate = contextData.eventDate,
                                                contextText = contextData.contextText,
                                                keyword = contextData.keyword,
                                            )
                                        }
                                    )
                                )
                            }

                        } else {

                            // One item per keyword, with per-app event counts and the latest event date
                            eventDetails.eventsList.groupBy { data ->
                                data.keyword
                            }.map { entry ->

                                val appEventsList = entry.value.sortedWith(
                                    MediumEventsComparator()
                                ).groupBy { data ->
                                    data.appPackage
                                }.map { app ->

                                    val lastEventDate = app.value.maxByOrNull { event ->
                                        event.eventDate
                                    }?.eventDate ?: ""

                                    // The empty-string date fallback above applies only to an
                                    // empty group. groupBy never produces an empty group, so
                                    // lastEventDate always comes from an event in the group.
                                    WelsaVelAppEventsData(
                                        (dataProvider as WelsaVelDataStore).getAppIconUrl(app.key),
                                        dataProvider.getAppName(app.key),
                                        app.value.size,
                                        lastEventDate
                                    )
                                }

                                // Each medium item holds the keyword, its event count across all
                                // apps, and one row per app. groupBy keeps keys in
                                // first-appearance order, so MediumEventsComparator decides the
                                // row order.
                                WelsaVelEventDetailsMediumItem(
                                    WelsaVelEventDetailsMediumData(
                                        entry.key,
                                        entry.value.size,
                                        appEventsList
                                    )
                                )
                            }
                        }

                    } else {

                        // Sorting before groupBy fixes the order of the app groups, because
                        // groupBy keeps keys in the order they first appear in the sorted list.
                        val sortedList = eventDetails.eventsList.sortedWith(
                            SoftEventsComparator()
                        ).groupBy { data ->

                            data.appPackage

                        }.mapTo(ArrayList()) { entry ->

                            val lastEventDate = entry.value.maxByOrNull { events ->
                                events.eventDate
                            }?.eventDate ?: ""

                            // Example: events from apps X, Y, X give two soft items, X with
                            // eventsCountPerApp 2 and Y with 1, each with the latest eventDate of
                            // its group.
                            WelsaVelEventDetailsSoftItem(
                                WelsaVelEventDetailsSoftData(
                                    appIconUrl = (dataProvider as WelsaVelDataStore)
                                        .getAppIconUrl(entry.key),
                                    appTitle = dataProvider.getAppName(entry.key),
                                    lastEventDate = lastEventDate,
                                    eventsCountPerApp = entry.value.size
                                )
                            )
                        }

                        sortedList
                    }
                }

                // The built list is not stored directly. It is wrapped in a HandleListLambda,
                // together with eventDetails for the total count.
                viewModel.setViewState(HandleListLambda(viewModel, list, eventDetails))
            }

            is EventError -> {
                // The error is handled without a user-facing message through the view model's
                // default handler, and the progress bar is then hidden as in the success branch.
                NetworkErrorHandler.handleErrorWithoutMessage(
                        viewModel.defaultErrorHandler,
                        eventsData.error
                )
                viewModel.viewState2.postValue(HideProgressBarEvent.instance)
            }
        }

    }
}
