/*
 * Registers, as a Koin module, how the health-card dashboard's view models, repository, navigation
 * helpers and UI helpers are built, with each get() resolved by type from the container.
 * Definitions marked single are shared for the whole container, factory ones are rebuilt on every
 * lookup, and viewModel ones follow Android view-model scoping. The navigator, nav-controller
 * holder, alert-settings dependencies and icon animator need the caller to pass a Fragment or
 * ImageView through parametersOf, or resolution fails.
 */
package pl.fenlalia.gjd.healthCard.dashboard.di

import app.map.LocalizableSelection
import app.map.LocationRunningInfoProvider

import app.alerts.AlertSettingsScreenDeps
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.healthcard.nav.HealthCardNavigator
import app.ui3.ContextWithSeparator
import app.ui3.PulsingIconAnimator
import app.dashboard3.DashboardConfigurationHolder
import app.dialogs.InfoDialog
import app.dashboard3.DashboardConfigurationPreferencesRepository
import app.navigation5.NavControllerHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import pl.fenlalia.gjd.healthCard.alertSettings.viewModel.HealthDataAlertSettingsViewModel
import pl.fenlalia.gjd.healthCard.calibration.viewModel.CalibrationProcessViewModel
import pl.fenlalia.gjd.healthCard.dashboard.repository.HealthCardRepository
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.DashboardHealthCardViewModel
import pl.fenlalia.gjd.healthCard.pressure.view.MeasurementResultsSharingViewModel

val dashboardHealthCardModule = module {

    viewModel {
        CalibrationProcessViewModel(
            get(),
            get(),
        )
    }
    viewModel {
        DashboardHealthCardViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // One repository instance is shared by every consumer, so any state it holds is seen by all of
    // them.
    single {
        HealthCardRepository(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    viewModel { MeasurementResultsSharingViewModel(get(), get()) }
    // Every lookup yields a fresh dialog instance.
    factory { InfoDialog() }
    single { DashboardConfigurationHolder(get()) }
    single { DashboardConfigurationPreferencesRepository(get()) }
    factory { ContextWithSeparator(get()) }
    // The dashboard's tracker list shows which trackers the map follows.
    factory<LocationRunningInfoProvider> { get<LocalizableSelection>() }
    // The first constructor argument must be supplied by the caller as an injection parameter; the
    // other two come from the container.
    viewModel { parametersHolder ->
        HealthDataAlertSettingsViewModel(
            parametersHolder.get(),
            get(),
            get(),
        )
    }

    // findNavController throws IllegalStateException when the fragment is not hosted in a
    // navigation graph.
    factory { parameters -> HealthCardNavigator(parameters.get<Fragment>().findNavController()) }
    factory { parameters -> NavControllerHolder(parameters.get<Fragment>().findNavController()) }

    // The destructured fragment is forwarded to both inner lookups, so any fragment-parameterized
    // definitions they resolve bind to this same fragment.
    factory {
            (fragment:Fragment)->
        AlertSettingsScreenDeps(fragment,get{ parametersOf(fragment) } , get{ parametersOf(fragment) })
    }

    // Animator dla ImageView ikony
    factory { parameters ->
        PulsingIconAnimator(parameters.get<ImageView>())
    }
}
