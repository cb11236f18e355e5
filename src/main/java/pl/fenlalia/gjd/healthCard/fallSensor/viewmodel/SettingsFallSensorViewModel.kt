/*
 * Loads a tracker's current fall-sensor sensitivity, turns it into an editable or read-only screen
 * state, and sends a newly chosen sensitivity to the server. `initialize` must run first: it
 * resolves the tracker and stores it in `gpsTracker`, which both the lazy level list and `publish`
 * read. Either the fetched result or, on failure, a HIGH editable fallback decides which screen
 * state is posted. `publish` maps the chosen setting to an enabled flag plus a sensitivity. On
 * failure it rebuilds the view state, and a 412 API error also raises a connection event.
 */
package pl.fenlalia.gjd.healthCard.fallSensor.viewmodel

import app.dialogs.SingleLiveEvent
import app.pelbedex.ConnectionErrorEvent
import app.pelbedex.EditableFallSensorSettingsViewState
import app.pelbedex.NotEditableFallSensorSettingsViewState
import app.pelbedex.SetSensitizeFallSensorIntent
import app.pelbedex.SettingsFallSensorViewState
import app.notifications3.NetworkErrorHandler
import access.allowsThirdAccess
import valreLor.ValreLorModel
import selvovex.FallDownSensitivityData
import localizable.LocalizableProvider
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.healthCard.fallSensor.api.FallDownSensitivity
import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings
import pl.fenlalia.gjd.healthCard.fallSensor.repository.FallDownSensitivityRepository
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel

class SettingsFallSensorViewModel(
    private val fallDownSensitivityRepository: FallDownSensitivityRepository,
    private val defaultErrorHandler: NetworkErrorHandler,
    private val localizableProvider: LocalizableProvider
) : BaseViewModel<SettingsFallSensorViewState>(
    SettingsFallSensorViewState()
) {
    /**
     * Set only by `initialize`; reading it earlier throws UninitializedPropertyAccessException, so
     * `publish` and the lazy list depend on that call order.
     */
    private lateinit var gpsTracker: GpsTracker

    /**
     * Connection error events for the screen; posted only by `publish` when the update fails with
     * a 412 API error.
     */
    val uiEvents = SingleLiveEvent<ConnectionErrorEvent>()
    /**
     * Computed on the first `.value` read using `gpsTracker`, so it may only be read after
     * `initialize`; the repository is asked once and the same list is reused by every later state.
     */
    val _sensitivityLevels: Lazy<List<FallDownSensitivitySettings>> = lazy { fallDownSensitivityRepository.getSelectableSettings(gpsTracker) }

    fun initialize(trackerId: Long) {
        val tracker = (localizableProvider as LocalizableDataHolder).getGpsTrackerById(trackerId)
        // Stored before the fetch starts so the callbacks below, the lazy list and `publish` all
        // see this tracker.
        gpsTracker = tracker

        addDisposable(
            fallDownSensitivityRepository.getCurrentFallDownSensitivitySettings(tracker)
                .subscribeAndObserveSingle()
                .safeSubscribeSingle(
                    onError = {
                        defaultErrorHandler.handleErrorWithoutMessage(it)

                        // Fetch failed. Fall back to default assuming HIGH settings.
                        // At this point we assume it's an "editable" device
                        val sensitivityData = FallDownSensitivityData(FallDownSensitivitySettings.HIGH, editable = true)
                        if (sensitivityData.editable) {
                            // `hasAccess` comes from the tracker's `fallDownSensor` access; a null
                            // `functionAccess` passes null into `allowsThirdAccess`.
                            // `supportsImmobility` is true only when the selectable list contains
                            // IMMOBILITY, and this first `.value` read is what triggers the
                            // repository lookup.
                            postViewState {
                                SettingsFallSensorViewState(
                                    screenViewState = EditableFallSensorSettingsViewState(
                                        fallDownSensitivitySettings = sensitivityData.sensitivity,
                                        sensitivityLevels = _sensitivityLevels.value,
                                        hasAccess = gpsTracker.functionAccess?.fallDownSensor.allowsThirdAccess(),
                                        supportsImmobility = _sensitivityLevels.value.contains(FallDownSensitivitySettings.IMMOBILITY)
                                    )
                                )
                            }
                        } else {
                            // The read-only state carries only the current level and immobility
                            // support, with no selectable list or access flag.
                            postViewState {
                                SettingsFallSensorViewState(
                                    screenViewState = NotEditableFallSensorSettingsViewState(
                                        fallDownSensitivitySettings = sensitivityData.sensitivity,
                                        supportsImmobility = _sensitivityLevels.value.contains(FallDownSensitivitySettings.IMMOBILITY)
                                    )
                                )
                            }
                        }
                    },
                    onSuccess = { fallDownSensitivitySettings ->
                        if (fallDownSensitivitySettings.editable) {
                            // An editable device gets the same fields as the fallback, but with
                            // the fetched sensitivity instead of HIGH.
                            postViewState {
                                SettingsFallSensorViewState(
                                    screenViewState = EditableFallSensorSettingsViewState(
                                        fallDownSensitivitySettings = fallDownSensitivitySettings.sensitivity,
                                        sensitivityLevels = _sensitivityLevels.value,
                                        hasAccess = gpsTracker.functionAccess?.fallDownSensor.allowsThirdAccess(),
                                        supportsImmobility = _sensitivityLevels.value.contains(FallDownSensitivitySettings.IMMOBILITY)
                                    )
                                )
                            }
                        } else {
                            // A device the server marks as not editable gets the read-only state
                            // showing its fetched level.
                            postViewState {
                                SettingsFallSensorViewState(
                                    screenViewState = NotEditableFallSensorSettingsViewState(
                                        fallDownSensitivitySettings = fallDownSensitivitySettings.sensitivity,
                                        supportsImmobility = _sensitivityLevels.value.contains(FallDownSensitivitySettings.IMMOBILITY)
                                    )
                                )
                            }
                        }
                    }
                )
        )
    }

    /**
     * Requires `initialize` to have run; the update is addressed by the tracker's `serverId`, not
     * by the id passed to `initialize`.
     */
    fun publish(intent: SetSensitizeFallSensorIntent) {
        run {
            val deviceId = gpsTracker.serverId

            addDisposable(
                fallDownSensitivityRepository.valreLor.updateSensitivity(
                    deviceId = deviceId,
                    model = when(intent.sensitizeFallSensor) {
                        // OFF is sent as a disabled sensor that still carries LOW as its
                        // sensitivity, e.g. choosing OFF yields `enabled=false, LOW`.
                        FallDownSensitivitySettings.OFF ->  ValreLorModel(enabled = false, FallDownSensitivity.LOW)
                        FallDownSensitivitySettings.LOW -> ValreLorModel(enabled = true, FallDownSensitivity.LOW)
                        FallDownSensitivitySettings.HIGH -> ValreLorModel(enabled = true, FallDownSensitivity.HIGH)
                        // Every enabled choice maps one-to-one to the sensitivity of the same name
                        // with `enabled=true`.
                        FallDownSensitivitySettings.IMMOBILITY -> ValreLorModel(enabled = true, FallDownSensitivity.IMMOBILITY)
                    }
                )
                    .subscribeAndObserveCompletable()
                    .safeSubscribeCompletable(
                        onError = { error ->
                            setViewState {
                                // Builds a new state holding `screenViewState` unchanged, so
                                // observers are handed the current screen again after a failed
                                // update.
                                SettingsFallSensorViewState(
                                    screenViewState = screenViewState
                                )
                            }

                            if (error is NetworkError.ApiError && error.code == "412") {
                                // Only an `ApiError` whose code is the string "412" raises this
                                // event; other errors only rebuild the view state. A successful
                                // update has no handler, so the view state is left as it was.
                                uiEvents.postValue(ConnectionErrorEvent)
                            }
                        }
                    )
            )
        }
    }
}
