/*
 * Koin module for cyclic blood-measurement settings: a view model, a NavControllerHolder built per
 * request from a Fragment parameter, and one shared repository.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.di

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation6.NavControllerHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.dsl.module
import org.koin.ext.getFullName
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.repository.CyclicBloodMeasureRepository
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel.CyclicBloodMeasureSettingsViewModel

val cyclicMeasurementModule = module {
    viewModel { CyclicBloodMeasureSettingsViewModel(get(), get(), get()) }
    factory {
        // Callers must pass the fragment as a parameter; without it, resolution throws, naming the
        // Fragment type.
        val fragment: Fragment = it.getOrNull() ?: throw DefinitionParameterException("No value found for type '${Fragment::class.getFullName()}'")
        NavControllerHolder(fragment.findNavController())
    }
    // Declared with single, so every resolution shares one repository.
    single { CyclicBloodMeasureRepository(get()) }
}
