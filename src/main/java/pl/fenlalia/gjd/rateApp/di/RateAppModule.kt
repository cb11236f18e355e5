/*
 * Builds the Koin module that wires one shared RateAppRepository and the RateAppViewModel.
 */
package pl.fenlalia.gjd.rateApp.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import pl.fenlalia.gjd.rateApp.viewModel.RateAppViewModel
import app.repository.RateAppRepository

fun rateAppModule() : Module {
    return module {
        single {
            RateAppRepository(
                get()
            )
        }

        // Each of the five get() calls resolves one constructor argument by type from the Koin
        // graph.
        viewModel {
            RateAppViewModel(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
