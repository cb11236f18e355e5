package pl.fenlalia.gjd.healthCard.pulse.di

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import navigation.PulseNavigator
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module
import pl.fenlalia.healthCard.pulse.view.PulseHistoryViewModel
import pl.fenlalia.healthCard.pulse.view.PulseMainViewModel
import pl.fenlalia.healthCard.pulse.view.PulseMeasurementViewModel

/**
 * Each view model is built by constructor reference, so Koin supplies every constructor argument
 * from the graph.
 */
val pulseModule = module {
    // The navigator needs the fragment passed in as a definition parameter
    factory { parameters -> PulseNavigator(parameters.get<Fragment>().findNavController()) }
    viewModelOf(::PulseMainViewModel)
    viewModelOf(::PulseHistoryViewModel)
    viewModelOf(::PulseMeasurementViewModel)
}
