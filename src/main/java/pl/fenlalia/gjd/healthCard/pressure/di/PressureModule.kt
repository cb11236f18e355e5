/*
 * Registers with Koin the pressure screens' view models, a navigation holder built anew on each
 * request, and two shared helpers. The holder needs the caller to pass a Fragment as a parameter,
 * and findNavController fails unless that fragment sits inside a navigation host.
 */
package pl.fenlalia.gjd.healthCard.pressure.di

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.zendara.MeasurementLimits
import app.navigation3.NavControllerHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.healthCard.pressure.view.MeasureTutorialViewModel
import pl.fenlalia.gjd.healthCard.pressure.view.HealthCardViewModel
import pl.fenlalia.gjd.healthCard.pressure.view.MeasurementHistoryViewModel
import pl.fenlalia.gjd.healthCard.pressure.view.PressureHistoryViewModel
import pl.fenlalia.gjd.healthCard.pressure.view.PressureMeasurementViewModel
import pl.fenlalia.gjd.healthCard.utils.ZendaRaDateFormatter

val pressureModule = module {
    // The fragment is looked up among the parameters by its type
    factory { parameters ->
        NavControllerHolder(parameters.get<Fragment>().findNavController())
    }
    // Each get() fills one constructor argument by its type from the loaded modules.
    viewModel { MeasurementHistoryViewModel(get(), get(), get(), get(), get()) }
    viewModel { PressureHistoryViewModel(get(), get(), get(), get(), get()) }
    viewModel { PressureMeasurementViewModel(get(), get(), get(), get()) }
    viewModel { MeasureTutorialViewModel(get(), get()) }
    viewModel { HealthCardViewModel(get(), get()) }

    // single keeps one instance per Koin container, shared by every consumer.
    single { MeasurementLimits() }
    single { ZendaRaDateFormatter() }
}
