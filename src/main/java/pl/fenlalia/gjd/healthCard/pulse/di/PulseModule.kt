package pl.fenlalia.gjd.healthCard.pulse.di

import androidx.fragment.app.Fragment
import app.zendara.MeasurementLimits
import androidx.navigation.fragment.findNavController
import app.navigation3.NavControllerHolder
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module
import pl.fenlalia.gjd.healthCard.utils.ZendaRaDateFormatter
import pl.fenlalia.healthCard.pulse.view.PulseHistoryViewModel
import pl.fenlalia.healthCard.pulse.view.PulseMainViewModel
import pl.fenlalia.healthCard.pulse.view.PulseMeasurementViewModel

/**
 * Each view model is built by constructor reference, so Koin supplies every constructor argument
 * from the graph.
 */
val pulseModule = module {
    // The navigator needs the fragment passed in as a definition parameter
    factory { parameters -> NavControllerHolder(parameters.get<Fragment>().findNavController()) }
    // The limits and day formatter the pulse and pressure screens share; pressureModule (still in src/pending) binds the same singles
    single { MeasurementLimits() }
    single { ZendaRaDateFormatter() }
    viewModelOf(::PulseMainViewModel)
    viewModelOf(::PulseHistoryViewModel)
    viewModelOf(::PulseMeasurementViewModel)
}
