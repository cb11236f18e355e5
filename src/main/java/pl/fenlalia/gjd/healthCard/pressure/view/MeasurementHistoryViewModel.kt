/*
 * Answers the history screen's start and stop signals through a single-event LiveData. Start
 * publishes the two calendars' dates as a DateRangeLoadedState. Stop publishes an empty effect.
 * Both calendars are set to the moment the view model is built, so until a caller changes them the
 * range covers a single day.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.zendara.MeasurementLimits
import app.notifications3.NetworkErrorHandler
import app.dialogs.SingleLiveEvent
import localizable.LocalizableProvider
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.healthCard.dashboard.repository.HealthCardRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.network.sse.SseClient
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MeasurementHistoryViewModel(
  val healthCardRepository: HealthCardRepository,
  val zendaRaAttributes: MeasurementLimits,
  val localizableProvider: LocalizableProvider,
  val sseClient: SseClient,
  val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<PressureScreenViewState>(PressureScreenViewState()) {

  /**
   * Must be assigned by a caller before it is read. Nothing in this class reads or assigns it.
   */
  lateinit var gpsTracker: GpsTracker
  val startDateCalendar: Calendar = Calendar.getInstance()
  val endDateCalendar: Calendar = Calendar.getInstance()

  /**
   * These four public flags start as true, and this class never reads or changes them.
   */
  var startDateEditable = true
  var endDateEditable = true
  var dataLoaded = true
  var chartVisible = true

  val resultLiveData =
    SingleLiveEvent<PressureEffect>()

  /**
   * Start formats both calendars as yyyy-MM-dd with Latin digits. A new SimpleDateFormat is
   * built per call, so no formatter is shared between threads.
   */
  fun handleIntent(intent: PressureSignal) {
    when (intent) {
      is PressureSignalStart ->
        resultLiveData.postValue(
          DateRangeLoadedState(
            startDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startDateCalendar.time),
            endDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(endDateCalendar.time)
          )
        )

      // Matched by equality against the singleton instance, not by type. A signal that matches
      // neither branch posts nothing.
      PressureSignalStop.INSTANCE ->
        resultLiveData.postValue(PressureEffectEmpty.INSTANCE)
    }
  }
}
