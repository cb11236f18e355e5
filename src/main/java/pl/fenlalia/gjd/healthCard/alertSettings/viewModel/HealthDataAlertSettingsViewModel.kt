/*
 * Loads and saves the alert settings of one GPS tracker and exposes them as view state. The
 * constructor finds the tracker by its id and then at once requests its settings from the
 * repository. On success the settings become a ZendaRaAlertSettingsViewState; on failure the view
 * model posts AlertSettingsErrorState. saveAlertSettings sends the intent's data through the
 * repository's health API and, on completion, posts AlertSaveState to alertSaveState. Each
 * subscription is registered with addDisposable.
 */
package pl.fenlalia.gjd.healthCard.alertSettings.viewModel

import alertsettings.AlertSaveState
import alertsettings.AlertSettingsErrorState
import alertsettings.BloodDataAlertSettingsDefaults
import alertsettings.BloodDataAlertSettingsState
import app.alerts.ZendaRaAlertSettingsViewState
import app.alerts.SaveAlertSettingsIntent

import app.health2.HealthCardFunctionsAvailability

import app.dialogs.SingleLiveEvent

import localizable.LocalizableProvider

import app.settings.AppUtils
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.healthCard.dashboard.repository.HealthCardRepository
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel

class HealthDataAlertSettingsViewModel(
    gpsTrackerId: Long,
    localizableProvider: LocalizableProvider,
    private val healthCardRepository: HealthCardRepository
) : BaseViewModel<BloodDataAlertSettingsState>(BloodDataAlertSettingsDefaults) {
    val alertSaveState = SingleLiveEvent<AlertSaveState>()

    /**
     * Casts the provider to LocalizableDataHolder, so a provider of any other type makes
     * construction fail with ClassCastException.
     */
    private val gpsTracker: GpsTracker =
        (localizableProvider as LocalizableDataHolder).getGpsTrackerById(gpsTrackerId)

    init {
        // Availability is computed before the request so that the success callback can pair it
        // with the loaded settings.
        val functionsAvailability = HealthCardFunctionsAvailability.DEFAULT.fromGpsTracker(gpsTracker)

        addDisposable(
            subscribeAndObserveSingle(healthCardRepository.getTrackerSettings(gpsTracker.trackerId))
                .safeSubscribeSingle(
                    onError = { postErrorState(AlertSettingsErrorState) },
                    onSuccess = { settings ->
                        setViewState {
                            ZendaRaAlertSettingsViewState(
                                alertData = AppUtils.toZoneSettings(settings),
                                healthCardFunctionsAvailability = functionsAvailability
                            )
                        }
                    }
                )
        )
    }

    /**
     * Loading and saving post the same error state, so the view cannot tell a failed save from a
     * failed load by the state alone.
     */
    fun saveAlertSettings(intent: SaveAlertSettingsIntent) {
        val alertSettings = intent.alertSettingsData
        val trackerId = gpsTracker.trackerId

        addDisposable(
            subscribeAndObserveCompletable(
                healthCardRepository.healthApi.updateMeasurementSettings(trackerId, alertSettings)
            )
                .safeSubscribeCompletable(
                    onError = { postErrorState(AlertSettingsErrorState) },
                    onComplete = { alertSaveState.postValue(AlertSaveState) }
                )
        )
    }
}
