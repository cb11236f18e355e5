package pl.fenlalia.gjd.healthCard.pressure.view

import app.api2.PgpsApi
import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import java.util.Date
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.utils.ZendaRaDateFormatter
import pl.fenlalia.gjd.utils.BaseViewModel

/**
 * The results-sharing screen: the file types the server offers for the drop-down, then the server's report of a
 * tracker's measurements for the chosen dates and type, handed to the screen as a ShowSharingDialogEvent (or
 * PressureIntentEmpty when the range holds nothing).
 */
class MeasurementResultsSharingViewModel(
    private val pgpsApi: PgpsApi,
    val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<MeasurementResultsSharingScreenViewState>(MeasurementResultsSharingScreenViewState()) {

    val events = SingleLiveEvent<PressureIntent>()

    private val dateFormatter = ZendaRaDateFormatter()

    fun getZendaRaSharingFileTypes() {
        addDisposable(
            pgpsApi.getExportFileExtension().subscribeAndObserveSingle()
                .safeSubscribeSingle(onError = defaultErrorHandler::onError, onSuccess = GetZendaRaSharingFileTypesOnResponse(this))
        )
    }

    fun share(trackerId: Long, fromDate: Date, toDate: Date, fileFormat: String) {
        addDisposable(
            pgpsApi.exportMeasurements(TrackerId(trackerId), dateFormatter.backendDateFormatter.format(fromDate),
                dateFormatter.backendDateFormatter.format(toDate), fileFormat).subscribeAndObserveSingle()
                .safeSubscribeSingle(onError = defaultErrorHandler::onError, onSuccess = GenerateFileToShareOnResponse(this))
        )
    }
}
