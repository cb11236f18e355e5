/*
 * Reacts to a saturation state holder: an expired reading posts a measurement exception event, a
 * fresh reading triggers a settings request for the tracker, and any other state is ignored. The
 * settings response is merged with the reading by ReferenceDataToSaturationData, and the result
 * reaches the view model through ReferenceDataResultHandler.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.domain.TrackerId
import app.saturation2.MeasurementExceptionEvent
import app.saturation2.SaturationDataExpired
import app.saturation2.SaturationDataState
import app.saturation2.SealedStateHolder

internal class ReferenceDataLoader(
    private val viewModel: BloodSaturationMeasurementViewModel,
    private val trackerId: TrackerId
) : (SealedStateHolder) -> Unit {
    override fun invoke(it: SealedStateHolder) {
        if (it == SaturationDataExpired) {
            viewModel.viewEvents.postValue(MeasurementExceptionEvent.INSTANCE)
        } else if (it is SaturationDataState) {
            // Reference limits are fetched and merged with the received measurement
            val referenceData = viewModel.repository.healthApi.getMeasurementSettings(trackerId)
                .map(ReferenceDataToSaturationData(it))
            // Errors that are not a NetworkError are wrapped as an unknown API error before the
            // error handler sees them.
            viewModel.addDisposable(
                viewModel.subscribeAndObserveSingle(referenceData)
                    .safeSubscribeSingle(
                        onError = { ReferenceDataErrorHandler(viewModel.defaultErrorHandler)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                        onSuccess = ReferenceDataResultHandler(viewModel)
                    )
            )
        }
    }
}
