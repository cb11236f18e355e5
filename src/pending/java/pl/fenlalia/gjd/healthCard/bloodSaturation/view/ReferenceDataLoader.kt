package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import pl.fenlalia.androidutils.BaseViewModel
import pl.fenlalia.androidutils.rxutils.subscribeBy
import pl.fenlalia.gjd.domain.TrackerId
import app.saturation2.MeasurementExceptionEvent
import app.saturation2.SaturationDataExpired
import app.saturation2.SaturationDataState
import app.saturation2.SealedStateHolder

class ReferenceDataLoader(
    private val viewModel: BloodSaturationViewModel,
    private val trackerId: TrackerId
) : (SealedStateHolder) -> Unit {
    /**
     * States other than expired or carrying data are ignored.
     */
    override fun invoke(it: SealedStateHolder) {
        // Expired data is reported as a measurement exception, and no reference fetch happens.
        if (it == SaturationDataExpired) {
            viewModel.viewEvents.postValue(MeasurementExceptionEvent)
        } else if (it is SaturationDataState) {
            // Reference limits are fetched and merged with the received measurement
            val referenceData = viewModel.bloodSaturationRepository.getCustomHealthDataValues(trackerId)
                .map(ReferenceDataToSaturationData(it))
            // The view model holds the subscription so it can be disposed with it. Failures go to
            // the default error handler; results go to the shared result handling.
            viewModel.addDisposable(
                viewModel.subscribeAndObserveSingle(referenceData)
                    .subscribeBy(
                        onError = ReferenceDataErrorHandler(viewModel.defaultErrorHandler),
                        onSuccess = ReferenceDataResultHandler(viewModel)
                    )
            )
        }
    }
}
