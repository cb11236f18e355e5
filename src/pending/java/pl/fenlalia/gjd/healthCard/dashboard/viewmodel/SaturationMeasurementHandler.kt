/*
 * Handles a blood saturation measurement in one of two ways: an expired one starts a new
 * saturation load on the view model, and a current one starts a tracker-settings request whose
 * result is combined with this measurement in SaturationReferenceHandler.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.tracker.beans.BloodSaturationData

class SaturationMeasurementHandler(private val viewModel: DashboardHealthCardViewModel) : (BloodSaturationData) -> Unit {
    override fun invoke(it: BloodSaturationData) {
        // An expired measurement is reloaded; otherwise the tracker's reference limits are fetched for it
        if (it.isExpired) {
            viewModel.loadSaturation()
        } else {
            // The settings are looked up by gpsTracker.trackerId; a failure goes to the view
            // model's defaultErrorHandler, and a success goes to the reference handler together
            // with this measurement.
            val disposable = safeSubscribeSingle(
                viewModel.subscribeAndObserveSingle(viewModel.healthCardRepository.getTrackerSettings(viewModel.gpsTracker.trackerId)),
                SaturationSettingsErrorHandler(viewModel.defaultErrorHandler),
                SaturationReferenceHandler(viewModel, it)
            )
            // The subscription is passed to the view model through addDisposable, because this
            // handler keeps no reference to it.
            viewModel.addDisposable(disposable)
        }
    }
}
